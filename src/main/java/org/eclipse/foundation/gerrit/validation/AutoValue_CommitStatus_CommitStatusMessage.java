/*
 * Concrete status-message type plus its Moshi adapter for objects of the form
 * {"code":…,"message":…}. fromJson calls the constructor directly, so an absent code silently
 * becomes 0, while an absent message ends in the parent's "Null message" exception. toJson always
 * writes both keys, code first.
 */
package org.eclipse.foundation.gerrit.validation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_CommitStatus_CommitStatusMessage extends $AutoValue_CommitStatus_CommitStatusMessage {
  AutoValue_CommitStatus_CommitStatusMessage(int code, String message) {
    super(code, message);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CommitStatus.CommitStatusMessage> {
    private static final String[] NAMES = new String[] {"code", "message"};
    /**
     * selectName returns a name's index in NAMES, so switch cases 0 and 1 depend on this array's
     * order.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> codeAdapter;
    private final JsonAdapter<String> messageAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nonNull turns a JSON null into a JsonDataException instead of a null that could not unbox
      // into int.
      this.codeAdapter = moshi.adapter(Integer.TYPE).nonNull();
      this.messageAdapter = moshi.adapter(String.class).nonNull();
    }

    @Override
    public CommitStatus.CommitStatusMessage fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      int code = 0;
      String message = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // A repeated key is read again, and the last value wins.
            code = codeAdapter.fromJson(reader);
            continue;
          case 1:
            message = messageAdapter.fromJson(reader);
            continue;
          case -1:
            // Unknown names are dropped together with their whole value, nested objects included.
            reader.skipName();
            reader.skipValue();
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      return new AutoValue_CommitStatus_CommitStatusMessage(code, message);
    }

    @Override
    public void toJson(JsonWriter writer, CommitStatus.CommitStatusMessage object) throws IOException {
      writer.beginObject();
      writer.name("code");
      codeAdapter.toJson(writer, object.code());
      writer.name("message");
      messageAdapter.toJson(writer, object.message());
      writer.endObject();
    }

    @Override public String toString() {
      return "JsonAdapter(" + "CommitStatus.CommitStatusMessage" + ")";
    }
  }
}
