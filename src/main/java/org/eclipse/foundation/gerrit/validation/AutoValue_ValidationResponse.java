/*
 * Concrete ValidationResponse type plus its Moshi adapter for the keys passed, errorCount, time,
 * commits and trackedProject. There is no builder here: fromJson collects values into locals and
 * calls the constructor once, and toJson writes the five keys back in the same fixed order. The
 * commits value is an object whose keys become map keys and whose values are read by the
 * CommitStatus adapter.
 */
package org.eclipse.foundation.gerrit.validation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

final class AutoValue_ValidationResponse extends $AutoValue_ValidationResponse {
  AutoValue_ValidationResponse(boolean passed, int errorCount, String time,
      Map<String, CommitStatus> commits, boolean trackedProject) {
    super(passed, errorCount, time, commits, trackedProject);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ValidationResponse> {
    private static final String[] NAMES = new String[] {"passed", "errorCount", "time", "commits", "trackedProject"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Boolean> passedAdapter;
    private final JsonAdapter<Integer> errorCountAdapter;
    private final JsonAdapter<String> timeAdapter;
    private final JsonAdapter<Map<String, CommitStatus>> commitsAdapter;
    private final JsonAdapter<Boolean> trackedProjectAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.passedAdapter = moshi.adapter(Boolean.TYPE).nonNull();
      this.errorCountAdapter = moshi.adapter(Integer.TYPE).nonNull();
      this.timeAdapter = moshi.adapter(String.class).nonNull();
      // The parameterized Map<String, CommitStatus> type keeps both type arguments, so Moshi picks
      // a string-keyed map adapter with CommitStatus values.
      this.commitsAdapter = moshi.<Map<String, CommitStatus>>adapter(Types.newParameterizedType(Map.class, String.class, CommitStatus.class)).nonNull();
      this.trackedProjectAdapter = moshi.adapter(Boolean.TYPE).nonNull();
    }

    @Override
    public ValidationResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // A missing primitive keeps its default; a missing time or commits fails in the constructor.
      boolean passed = false;
      int errorCount = 0;
      String time = null;
      Map<String, CommitStatus> commits = null;
      boolean trackedProject = false;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // The Boolean from the adapter unboxes into the local; nonNull above keeps it from
            // being null.
            passed = passedAdapter.fromJson(reader);
            continue;
          case 1:
            errorCount = errorCountAdapter.fromJson(reader);
            continue;
          case 2:
            time = timeAdapter.fromJson(reader);
            continue;
          case 3:
            // A repeated commits key replaces the whole map rather than merging into it.
            commits = commitsAdapter.fromJson(reader);
            continue;
          case 4:
            trackedProject = trackedProjectAdapter.fromJson(reader);
            continue;
          case -1:
            // Unknown keys are discarded along with their values, whatever their shape.
            reader.skipName();
            reader.skipValue();
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      return new AutoValue_ValidationResponse(passed, errorCount, time, commits, trackedProject);
    }

    @Override
    public void toJson(JsonWriter writer, ValidationResponse object) throws IOException {
      writer.beginObject();
      writer.name("passed");
      passedAdapter.toJson(writer, object.passed());
      writer.name("errorCount");
      errorCountAdapter.toJson(writer, object.errorCount());
      writer.name("time");
      timeAdapter.toJson(writer, object.time());
      writer.name("commits");
      // Entries are written in whatever order the map iterates them.
      commitsAdapter.toJson(writer, object.commits());
      writer.name("trackedProject");
      trackedProjectAdapter.toJson(writer, object.trackedProject());
      writer.endObject();
    }

    @Override public String toString() {
      return "JsonAdapter(" + "ValidationResponse" + ")";
    }
  }
}
