/*
 * Per-commit outcome split into three lists of code/message pairs. There is no builder to check
 * the input first, so a status JSON object missing a list, such as warnings, fails with a
 * NullPointerException like "Null warnings".
 */
package org.eclipse.foundation.gerrit.validation;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class CommitStatus {
  public abstract List<CommitStatusMessage> messages();

  public abstract List<CommitStatusMessage> warnings();

  public abstract List<CommitStatusMessage> errors();

  public static JsonAdapter<CommitStatus> jsonAdapter(Moshi moshi) {
    return new AutoValue_CommitStatus.MoshiJsonAdapter(moshi);
  }

  @AutoValue
  public abstract static class CommitStatusMessage {
    public abstract int code();

    public abstract String message();

    public static JsonAdapter<CommitStatusMessage> jsonAdapter(Moshi moshi) {
      return new AutoValue_CommitStatus_CommitStatusMessage.MoshiJsonAdapter(moshi);
    }
  }
}
