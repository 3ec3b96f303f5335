/*
 * Concrete GitUser type plus its Moshi adapter for {"name":…,"mail":…}. Unlike the status-message
 * adapter, fromJson feeds a GitUser.Builder, so a missing key surfaces from build() as an
 * IllegalStateException naming the property, e.g. "Missing required properties: mail". Unknown
 * keys are skipped, and toJson writes name before mail.
 */
package org.eclipse.foundation.gerrit.validation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_GitUser extends $AutoValue_GitUser {
  AutoValue_GitUser(String name, String mail) {
    super(name, mail);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GitUser> {
    private static final String[] NAMES = new String[] {"name", "mail"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<String> mailAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.nameAdapter = moshi.adapter(String.class).nonNull();
      // Both adapters reject a JSON null with a JsonDataException whose message carries the path,
      // such as $.name, before the builder is ever called.
      this.mailAdapter = moshi.adapter(String.class).nonNull();
    }

    @Override
    public GitUser fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      GitUser.Builder resultBuilder = GitUser.builder();
      while (reader.hasNext()) {
        // Index 0 or 1 follows the order in NAMES; -1 means a name that is not listed.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            resultBuilder.name(nameAdapter.fromJson(reader));
            continue;
          case 1:
            resultBuilder.mail(mailAdapter.fromJson(reader));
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
      // Only at this point is it checked that both properties were set.
      return resultBuilder.build();
    }

    @Override
    public void toJson(JsonWriter writer, GitUser object) throws IOException {
      writer.beginObject();
      writer.name("name");
      nameAdapter.toJson(writer, object.name());
      writer.name("mail");
      mailAdapter.toJson(writer, object.mail());
      writer.endObject();
    }

    @Override public String toString() {
      return "JsonAdapter(" + "GitUser" + ")";
    }
  }
}
