package unnamed;

import org.json.JSONArray;

/** Stand-in for the analytics SDK's source of extra device identifiers. */
public interface IdentityProvider {
    String getSerial();

    JSONArray getUuids();

    String getUdid();

    String[] getSsids();
}
