// Small working replacement for the crash-reporting library's config holder, which can't be had:
// the type of BaseConfig.parentConfig, which holds nothing of its own.
package unnamed;

public class ConfigHolder {}
