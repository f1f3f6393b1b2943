/*
 * Generic abstract base holding a package-visible ConfigHolder reference named parentConfig.
 */
package unnamed;

public abstract class BaseConfig<T extends BaseConfig> {

    ConfigHolder parentConfig;

}
