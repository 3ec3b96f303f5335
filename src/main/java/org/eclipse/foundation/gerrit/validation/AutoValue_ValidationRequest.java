/*
 * Concrete ValidationRequest type plus its Moshi adapter, which maps the keys repoUrl, commits,
 * provider and strictMode to and from builder calls. Each commit in the list is read and written
 * by the Commit adapter that Moshi looks up for the list's element type, so the same Moshi
 * instance must know Commit. Missing keys are reported by build(), not by the reader.
 */
package org.eclipse.foundation.gerrit.validation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

final class AutoValue_ValidationRequest extends $AutoValue_ValidationRequest {
  AutoValue_ValidationRequest(String repoUrl, List<Commit> commits, String provider,
      boolean strictMode) {
    super(repoUrl, commits, provider, strictMode);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ValidationRequest> {
    private static final String[] NAMES = new String[] {"repoUrl", "commits", "provider", "strictMode"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> repoUrlAdapter;
    private final JsonAdapter<List<Commit>> commitsAdapter;
    private final JsonAdapter<String> providerAdapter;
    private final JsonAdapter<Boolean> strictModeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.repoUrlAdapter = moshi.adapter(String.class).nonNull();
      // Types.newParameterizedType keeps the List<Commit> element type, which a plain List.class
      // lookup would lose.
      this.commitsAdapter = moshi.<List<Commit>>adapter(Types.newParameterizedType(List.class, Commit.class)).nonNull();
      this.providerAdapter = moshi.adapter(String.class).nonNull();
      // Boolean.TYPE gives the primitive boolean adapter; with nonNull, a JSON null fails here
      // instead of reaching the unboxing in strictMode(boolean).
      this.strictModeAdapter = moshi.adapter(Boolean.TYPE).nonNull();
    }

    @Override
    public ValidationRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // For example, an object without strictMode reaches build() and fails with "Missing required
      // properties: strictMode".
      ValidationRequest.Builder resultBuilder = ValidationRequest.builder();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            resultBuilder.repoUrl(repoUrlAdapter.fromJson(reader));
            continue;
          case 1:
            resultBuilder.commits(commitsAdapter.fromJson(reader));
            continue;
          case 2:
            resultBuilder.provider(providerAdapter.fromJson(reader));
            continue;
          case 3:
            resultBuilder.strictMode(strictModeAdapter.fromJson(reader));
            continue;
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      return resultBuilder.build();
    }

    @Override
    public void toJson(JsonWriter writer, ValidationRequest object) throws IOException {
      // Keys are written in this fixed order with every property present; the tests compare the
      // output string exactly, so reordering these lines changes the result.
      writer.beginObject();
      writer.name("repoUrl");
      repoUrlAdapter.toJson(writer, object.repoUrl());
      writer.name("commits");
      commitsAdapter.toJson(writer, object.commits());
      writer.name("provider");
      providerAdapter.toJson(writer, object.provider());
      writer.name("strictMode");
      strictModeAdapter.toJson(writer, object.strictMode());
      writer.endObject();
    }

    @Override public String toString() {
      return "JsonAdapter(" + "ValidationRequest" + ")";
    }
  }
}
