/*
 * Holds a pass flag, an error count, a time string, per-commit statuses and a tracked flag. With
 * no builder, code outside this package gets instances from its JSON adapter.
 */
package org.eclipse.foundation.gerrit.validation;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

@AutoValue
public abstract class ValidationResponse {
  public abstract boolean passed();

  public abstract int errorCount();

  public abstract String time();

  /** Each commit's status, keyed by the commit's hash. */
  public abstract Map<String, CommitStatus> commits();

  public abstract boolean trackedProject();

  public static JsonAdapter<ValidationResponse> jsonAdapter(Moshi moshi) {
    return new AutoValue_ValidationResponse.MoshiJsonAdapter(moshi);
  }
}
