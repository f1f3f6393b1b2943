// Small working replacement for the crash-reporting library's kit provider, which can't be had: a
// kit that lists further kits for ModuleInitializer to start.
package unnamed;

import java.util.Collection;

public interface KitProvider {

  Collection<? extends Kit> getKits();
}
