// Small working replacement for the crash-reporting library's report sender type, which can't be
// had: true when the files were sent.
package unnamed;

import java.io.File;
import java.util.List;

public interface ReportFileSender {

  boolean send(List<File> files);
}
