/*
 * Concrete CommitStatus value together with its Moshi adapter, which maps the JSON keys messages,
 * warnings and errors to three lists of CommitStatusMessage. Unlike the builder-based readers,
 * fromJson collects the lists in locals and passes them straight to the constructor.
 */
package org.eclipse.foundation.gerrit.validation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_CommitStatus extends $AutoValue_CommitStatus {
  AutoValue_CommitStatus(List<CommitStatusMessage> messages, List<CommitStatusMessage> warnings,
      List<CommitStatusMessage> errors) {
    super(messages, warnings, errors);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CommitStatus> {
    private static final String[] NAMES = new String[] {"messages", "warnings", "errors"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<CommitStatusMessage>> messagesAdapter;
    private final JsonAdapter<List<CommitStatusMessage>> warningsAdapter;
    private final JsonAdapter<List<CommitStatusMessage>> errorsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // All three adapters request the same List<CommitStatusMessage> type, and nonNull() rejects
      // a JSON null for a list before the constructor sees it.
      this.messagesAdapter = moshi.<List<CommitStatusMessage>>adapter(Types.newParameterizedType(List.class, CommitStatusMessage.class)).nonNull();
      this.warningsAdapter = moshi.<List<CommitStatusMessage>>adapter(Types.newParameterizedType(List.class, CommitStatusMessage.class)).nonNull();
      this.errorsAdapter = moshi.<List<CommitStatusMessage>>adapter(Types.newParameterizedType(List.class, CommitStatusMessage.class)).nonNull();
    }

    @Override
    public CommitStatus fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // The locals start as null, so an absent key stays null and the constructor throws
      // NullPointerException; e.g. {"messages":[],"warnings":[]} fails with "Null errors".
      List<CommitStatusMessage> messages = null;
      List<CommitStatusMessage> warnings = null;
      List<CommitStatusMessage> errors = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            messages = messagesAdapter.fromJson(reader);
            continue;
          case 1:
            warnings = warningsAdapter.fromJson(reader);
            continue;
          case 2:
            errors = errorsAdapter.fromJson(reader);
            continue;
          // An unknown key is skipped together with its whole value.
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          default:
            continue;
        }
      }
      // endObject consumes the closing brace, leaving the reader positioned after this object for
      // any enclosing adapter.
      reader.endObject();
      return new AutoValue_CommitStatus(messages, warnings, errors);
    }

    @Override
    public void toJson(JsonWriter writer, CommitStatus object) throws IOException {
      // All three keys are always written, so output read back by fromJson never reaches the null
      // path.
      writer.beginObject();
      writer.name("messages");
      messagesAdapter.toJson(writer, object.messages());
      writer.name("warnings");
      warningsAdapter.toJson(writer, object.warnings());
      writer.name("errors");
      errorsAdapter.toJson(writer, object.errors());
      writer.endObject();
    }

    @Override public String toString() {
      return "JsonAdapter("
          + "CommitStatus"
          + ")";
    }
  }
}
