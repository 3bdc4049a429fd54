/*
 * Feeds UserManager member data that Gson parses from JSON shaped like the login and registration
 * answers, then reads the stored member back. The login shape nests the member under relationships
 * with an access token beside it. The registration shape carries the member directly as data. Both
 * end in the same stored user, and each new update replaces the old one.
 */
package com.mibebex.main.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;
import com.alretix.china_ad.service.http.responseEntity.ResponseRegister;
import com.google.gson.Gson;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.db.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The logged-in member kept by UserManager, fed the server's answers as the login screens do. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    /**
     * Format string with two placeholders: the name first, then the member id, which also ends the
     * profile URL.
     */
    private static final String MEMBER_ATTRIBUTES = "\"attributes\":{\"name\":\"%s\",\"phone\":\"13800000000\","
            + "\"email\":\"ann@example.com\",\"location\":\"Taipei\",\"gender\":\"female\","
            + "\"profile_url\":\"https://example.com/members/%s\",\"followers_count\":3,"
            + "\"likes_count\":5,\"viewed_times\":7,\"stars_count\":2}";

    /**
     * Package-visible so that DraftManagerTest can log a member in the same way.
     */
    static ResponseLogin login(String memberId, String name) {
        String json = "{\"data\":{\"attributes\":{\"access_token\":\"token\"},\"relationships\":{\"member\":"
                + "{\"data\":{\"id\":\"" + memberId + "\",\"type\":\"members\","
                + String.format(MEMBER_ATTRIBUTES, name, memberId) + "}}}}}";
        // Gson fills ResponseLogin by matching field names and skips keys it has no field for.
        return new Gson().fromJson(json, ResponseLogin.class);
    }

    private static ResponseRegister register(String memberId, String name) {
        String json = "{\"data\":{\"id\":\"" + memberId + "\",\"type\":\"members\","
                + String.format(MEMBER_ATTRIBUTES, name, memberId) + "}}";
        return new Gson().fromJson(json, ResponseRegister.class);
    }

    @Test
    public void loginStoresTheMember() {
        UserManager.getInstance().updateUser(login("42", "Ann"));

        User user = UserManager.getInstance().getUser();
        assertEquals("42", UserManager.getInstance().getUserId());
        assertEquals("Ann", user.getUsername());
        assertEquals("13800000000", user.getPhone());
        assertEquals("https://example.com/members/42", user.getProfile_url());
        // The followers_count value from the JSON comes back through getFans.
        assertEquals(3, user.getFans());
    }

    @Test
    public void nextLoginReplacesTheStoredMember() {
        UserManager.getInstance().updateUser(login("42", "Ann"));
        // Only one member is kept: the second login overwrites the first rather than adding to it.
        UserManager.getInstance().updateUser(login("43", "Bob"));

        assertEquals("43", UserManager.getInstance().getUserId());
        assertEquals("Bob", UserManager.getInstance().getUser().getUsername());
    }

    @Test
    public void registrationStoresTheMember() {
        UserManager.getInstance().updateUser(register("77", "Cid"));

        assertEquals("77", UserManager.getInstance().getUserId());
        assertEquals("Cid", UserManager.getInstance().getUser().getUsername());
    }

    @Test
    public void deleteUserLogsOut() {
        UserManager.getInstance().updateUser(login("42", "Ann"));

        // After deletion, both the user and its id read as null.
        UserManager.getInstance().deleteUser();

        assertNull(UserManager.getInstance().getUser());
        assertNull(UserManager.getInstance().getUserId());
    }
}
