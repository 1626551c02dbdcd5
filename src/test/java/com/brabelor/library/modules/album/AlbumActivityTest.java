package com.brabelor.library.modules.album;

import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;

import com.ag.common.other.AGActivity;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Arrays;

/**
 * B07: the album lists the device's pictures; the doctor ticks two and confirms, and the caller
 * gets their paths back in the order they were ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /** The device's media store, which holds three pictures. */
    public static class DeviceMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int id = 1; id <= 3; id++) {
                cursor.addRow(new Object[]{id, "image/jpeg", "/sdcard/DCIM/Camera/IMG_" + id + ".jpg"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void tickedPicturesAreReturned() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // As PrescribeHandImagesActivity asks for hand-written prescription pictures.
        AGActivity.showActivityForResult(caller, AlbumActivity.class, 22, "Key_Bundle",
                AppHelper.getAlbumBundle(caller.getString(R.string.str_choice_images), 9, caller.getString(R.string.str_ok)));
        Intent open = shadowOf(caller).getNextStartedActivityForResult().intent;
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, open).setup().get();

        GridView grid = album.findViewById(R.id.id_gridView);
        waitUntil(() -> grid.getCount() == 3);
        shadowOf(grid).performItemClick(2);
        shadowOf(grid).performItemClick(0);
        tap(album.findViewById(R.id.layout_send));

        assertEquals(AlbumActivity.RESULT_MULTI, shadowOf(album).getResultCode());
        assertEquals(Arrays.asList("content://media/external/images/media/3", "content://media/external/images/media/1"),
                shadowOf(album).getResultIntent().getStringArrayListExtra(AlbumActivity.Album_Key));
    }
}
