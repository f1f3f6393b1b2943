// Small working replacement for the crash-reporting library's uploader type, which can't be had.
package unnamed;

import java.io.File;
import java.util.List;

public interface Uploader {

  boolean upload(List<File> files);
}
