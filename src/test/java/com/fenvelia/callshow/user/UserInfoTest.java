package com.fenvelia.callshow.user;

import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.Injection;
import com.fenvelia.callshow.entity.UserEntity;
import com.fenvelia.callshow.moudel.usre.Info.UserInfoActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserInfoTest extends UserTest {
    /** A 1x1 PNG image. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", Base64.DEFAULT);

    /** The stored user shows; the picker offers images; a picked avatar goes to the server as Base64 and is served back. */
    @Test
    public void pickedAvatarIsUploaded() throws Exception {
        // Each test logs in under its own device name.
        UserEntity user = login("avatar-device");
        // Granting all permissions here keeps a permission request from holding up the picker.
        grantAllPermissions();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(user.getNickname(), ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(user.getId() + "", ((TextView) info.findViewById(R.id.tv_id)).getText().toString());

        ((View) info.findViewById(R.id.iv_icon).getParent()).performClick();
        Intent[] picker = {null};
        // The picker starts after the click returns, so the test polls for it.
        waitFor(() -> (picker[0] = shadowOf(info).getNextStartedActivity()) != null);
        assertTrue(picker[0].getComponent().getClassName().startsWith("com.luck.picture.lib"));
        assertEquals(PictureMimeType.ofImage(), PictureSelectionConfig.getInstance().chooseMode);
        // The picker hands back the chosen (compressed) image.
        File picked = new File(info.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), PNG);
        LocalMedia media = new LocalMedia();
        // Both paths name the same file, so whichever one the upload reads, it gets the PNG.
        media.setPath(picked.getPath());
        media.setCompressPath(picked.getPath());
        media.setMimeType("image/png");
        // This hands the picked image to the screen through the picker's result listener.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // The avatar is read back from the server, not from the screen.
        String avatar = Injection.provideDemoRepository().userInfo().blockingFirst().getResult().getAvatar();
        // The stored path carries the user id and keeps the .png extension.
        assertTrue(avatar, avatar.contains("/files/avatar/" + user.getId()) && avatar.endsWith(".png"));
        try (InputStream in = new URL(avatar).openStream()) {
            // The bytes served back are the uploaded ones, byte for byte.
            assertArrayEquals(PNG, in.readAllBytes());
        }
    }

    /** An empty new nickname is refused by the dialog and nothing is sent. */
    @Test
    public void emptyNicknameIsRefused() {
        UserEntity user = login("empty-name-device");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ((View) info.findViewById(R.id.tv_name).getParent()).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("  ");
        // A nickname holding only spaces counts as empty.
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // The dialog stays open so the user can try again.
        assertTrue(dialog.isShowing());
        // Nothing was sent: both the screen and the server keep the old nickname.
        assertEquals(user.getNickname(), ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(user.getNickname(), Injection.provideDemoRepository().userInfo().blockingFirst().getResult().getNickname());
    }
}
