// Stand-in of the call-show app's API server: its users, one per device, kept in memory.
package callshowserver;

import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Users are made on a device's first login and found again by its device id. Avatars uploaded as
 * Base64 are kept as files served under /files/avatar/.
 */
final class Users {
    static final int FIRST_ID = 10001;
    static final int MAX_NICKNAME = 20;

    static final class User {
        final int id;
        final String device;
        final long inviterId;
        String nickname;
        /** A server path ("/media/..." or "/files/..."), answered as a URL. */
        String avatar;

        User(int id, String device, long inviterId, String nickname, String avatar) {
            this.id = id;
            this.device = device;
            this.inviterId = inviterId;
            this.nickname = nickname;
            this.avatar = avatar;
        }
    }

    /** Thrown for a request the server refuses; code and message go into the answer. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Catalogue catalogue;
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<Integer, User> byId = new HashMap<>();
    private final Map<String, Media.File> avatarFiles = new ConcurrentHashMap<>();
    private int nextId = FIRST_ID;
    private int uploads = 0;

    Users(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    /** The user of the device, made on its first login. */
    synchronized User login(String device, long inviterId) {
        User user = byDevice.get(device);
        if (user == null) {
            int id = nextId++;
            user = new User(id, device, inviterId, catalogue.defaultNickname + id, catalogue.defaultAvatar);
            byDevice.put(device, user);
            byId.put(id, user);
        }
        return user;
    }

    synchronized User ofDevice(String device) {
        return byDevice.get(device);
    }

    /**
     * Stores the avatar when one is given, else changes the nickname. A data URI prefix
     * ("data:image/png;base64,") and line breaks in the Base64 are accepted.
     */
    synchronized User update(int userId, String nickName, String avatar, String extName) throws ApiError {
        User user = byId.get(userId);
        if (user == null) {
            throw new ApiError(404, "用户不存在");
        }
        boolean hasAvatar = avatar != null && !avatar.trim().isEmpty();
        String name = nickName == null ? "" : nickName.trim();
        if (hasAvatar) {
            String data = avatar.trim();
            int comma = data.indexOf(',');
            if (data.startsWith("data:") && comma > 0) {
                data = data.substring(comma + 1);
            }
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data);
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length == 0) {
                throw new ApiError(400, "头像数据无效");
            }
            String ext = extName == null ? "" : extName.trim().toLowerCase(Locale.ROOT);
            if (!ext.matches("[a-z0-9]{1,5}")) {
                ext = "jpg";
            }
            String path = "/files/avatar/" + user.id + "-" + (++uploads) + "." + ext;
            avatarFiles.put(path, new Media.File(Media.contentTypeOfExt(ext), bytes));
            user.avatar = path;
        } else {
            if (name.isEmpty()) {
                throw new ApiError(400, "昵称不能为空");
            }
            if (name.codePointCount(0, name.length()) > MAX_NICKNAME) {
                throw new ApiError(400, "昵称不能超过" + MAX_NICKNAME + "个字");
            }
            user.nickname = name;
        }
        return user;
    }

    Media.File avatarFile(String path) {
        return avatarFiles.get(path);
    }
}
