/*
 * Bundles three child kits, built by the public constructor or passed into the package-private
 * one, and reports them through getKits; it also returns fixed version and identifier strings, and
 * its own background work does nothing but return null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class CrashlyticsCore extends Kit<Void> implements KitProvider {

  public final NdkKit ndkKit;
  public final AnswersKit answersKit;
  public final BetaKit betaKit;

  public final Collection<? extends Kit> kits;

  public CrashlyticsCore() {
    this(new NdkKit(), new AnswersKit(), new BetaKit());
  }

  CrashlyticsCore(final NdkKit ndkKit, final AnswersKit answersKit, final BetaKit betaKit) {
    this.ndkKit = ndkKit;
    this.answersKit = answersKit;
    this.betaKit = betaKit;

    // An unmodifiable view over an array only this constructor holds, in ndk, answers, beta order;
    // add or remove calls on it throw UnsupportedOperationException.
    this.kits =
        Collections.unmodifiableCollection(Arrays.asList(new Kit[] {ndkKit, answersKit, betaKit}));
  }

  @Override
  public Collection<? extends Kit> getKits() {
    return kits;
  }

  @Override
  public String getVersion() {
    return "2.9.5.27";
  }

  @Override
  protected Void doInBackground() {
    return null;
  }

  @Override
  public String getIdentifier() {
    return "com.crashlytics.sdk.android:crashlytics";
  }
}
