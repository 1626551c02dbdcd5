/*
 * Robolectric tests of the album picker against a fake media store. putPictures registers
 * DeviceMedia under the MediaStore authority and inserts PNGs through the ContentResolver, and the
 * album then queries, thumbnails and copies them. pickInAlbum is a shared helper that drives an
 * album started by another screen and hands its result back to that screen. The tests check grid
 * order, thumbnail size, tick order in the preview and the result, that result files match the
 * stored bytes, and the folder list.
 */
package com.brabelor.library.modules.album;

import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ag.common.other.AGActivity;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The album lists the pictures of the device's media store (content:// uris from Android 10
 * on) with their thumbnails; the doctor ticks two, previews them and confirms, and the caller gets
 * files holding those pictures back, in the order they were ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /** The device's media store: pictures put in through the ContentResolver, listed newest first. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * One ContentValues per inserted picture; a picture's id is its index plus one.
         */
        private final List<ContentValues> mRows = new ArrayList<>();
        /**
         * Temporary directory that holds the picture bytes, one file per id.
         */
        private File mDir;

        @Override
        public boolean onCreate() {
            try {
                mDir = Files.createTempDirectory("media").toFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Walks ids from the highest down to 1 so the newest insertion comes first, e.g. 3, 2,
            // 1 for three pictures.
            for (int id = mRows.size(); id >= 1; id--) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // The _ID column comes from the id; every other requested column comes from
                    // the stored values, and is null when absent.
                    row[i] = MediaStore.Images.Media._ID.equals(projection[i]) ? id : mRows.get(id - 1).get(projection[i]);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Finds the row by the uri's id and returns its stored MIME type.
            return mRows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.Images.Media.MIME_TYPE);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file lies in shared storage, which an app on Android 10+ cannot open by path.
            values.put(MediaStore.Images.Media.DATA, "/storage/emulated/0/DCIM/Camera/"
                    + values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
            mRows.add(values);
            // The new list size becomes the id appended to the uri, so the first insert returns a
            // uri ending in 1.
            return ContentUris.withAppendedId(uri, mRows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Backs each uri with a file in the temp directory named after its last path segment,
            // the id, so writes and reads through the resolver reach the same bytes.
            return ParcelFileDescriptor.open(new File(mDir, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates are not supported and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Puts {@code count} PNG pictures into the device's media store as a camera app does (the
     * n-th is 30+n pixels wide) and lets the app read it; returns their uris.
     */
    public static List<Uri> putPictures(int count) throws IOException {
        // Reports storage as mounted and grants read permission so the album can list the media
        // store.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers the fake provider for MediaStore's authority, so resolver calls on MediaStore
        // uris reach DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        List<Uri> uris = new ArrayList<>();
        for (int n = 1; n <= count; n++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + n + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // Width is 30 + n, so pictures 1, 2 and 3 are 31, 32 and 33 pixels wide and the
                // tests can tell them apart by thumbnail.
                ImageIO.write(new BufferedImage(30 + n, 20, BufferedImage.TYPE_INT_RGB), "png", out);
            }
            uris.add(uri);
        }
        return uris;
    }

    /**
     * Opens the album the caller started, taps the pictures at the positions (ticks them and
     * confirms when it picks several) and hands its answer back to the caller.
     */
    public static void pickInAlbum(Activity caller, int... positions) {
        Intent open = shadowOf(caller).getNextStartedActivity();
        // Fails unless the caller's next started activity is the album.
        assertEquals(AlbumActivity.class.getName(), open.getComponent().getClassName());
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, open).setup().get();
        GridView grid = album.findViewById(R.id.id_gridView);
        // Waits until the grid is filled before tapping.
        waitUntil(() -> grid.getCount() > 0);
        for (int position : positions) {
            shadowOf(grid).performItemClick(position);
        }
        // A single pick can finish the album by itself; only an album that is still open needs the
        // send button.
        if (!album.isFinishing()) {
            tap(album.findViewById(R.id.layout_send));
        }
        // Feeds the album's result code and intent back to the caller as its activity result.
        shadowOf(caller).receiveResult(open, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    @Test
    public void mediaStorePicturesAreShownAndHandedBackAsFiles() throws Exception {
        List<Uri> pictures = putPictures(3);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // As PrescribeHandImagesActivity asks for hand-written prescription pictures.
        AGActivity.showActivityForResult(caller, AlbumActivity.class, 22, "Key_Bundle",
                AppHelper.getAlbumBundle(caller.getString(R.string.str_choice_images), 9, caller.getString(R.string.str_ok)));
        // Takes the intent the caller started for result, so it carries the album bundle built
        // above.
        Intent open = shadowOf(caller).getNextStartedActivityForResult().intent;
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, open).setup().get();

        GridView grid = album.findViewById(R.id.id_gridView);
        waitUntil(() -> grid.getCount() == 3);
        // Position 0 holds the newest picture, IMG_3, whose thumbnail is 33 pixels wide once
        // loaded.
        ImageView newest = grid.getAdapter().getView(0, null, grid).findViewById(R.id.id_item_image);
        waitUntil(() -> width(newest.getDrawable()) == 33);
        // Ticks the oldest picture first (position 2, IMG_1), then the newest (position 0, IMG_3).
        shadowOf(grid).performItemClick(2);
        shadowOf(grid).performItemClick(0);
        tap(album.findViewById(R.id.layout_tv_preview));
        AlbumPreviewActivity preview = Robolectric.buildActivity(AlbumPreviewActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        ViewPager pager = preview.findViewById(R.id.layout_viewpager);
        // The preview's first page shows the first ticked picture, IMG_1, which is 31 pixels wide.
        waitUntil(() -> width(((ImageView) pager.getChildAt(0)).getDrawable()) == 31);
        // Confirms in the album, which is still open under the preview.
        tap(album.findViewById(R.id.layout_send));

        assertEquals(AlbumActivity.RESULT_MULTI, shadowOf(album).getResultCode());
        List<String> files = shadowOf(album).getResultIntent().getStringArrayListExtra(AlbumActivity.Album_Key);
        assertEquals(2, files.size());
        ContentResolver resolver = album.getContentResolver();
        for (int i = 0; i < 2; i++) {
            // The first returned file must match pictures[0] (IMG_1) and the second pictures[2]
            // (IMG_3), in tick order.
            try (InputStream in = resolver.openInputStream(pictures.get(i == 0 ? 0 : 2))) {
                assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(files.get(i)).toPath()));
            }
        }
    }

    @Test
    public void foldersCountAndShowTheirMediaStorePictures() throws Exception {
        putPictures(2);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AGActivity.showActivityForResult(caller, AlbumActivity.class, 22, "Key_Bundle",
                AppHelper.getAlbumBundle(caller.getString(R.string.str_choice_images), 9, caller.getString(R.string.str_ok)));
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        GridView grid = album.findViewById(R.id.id_gridView);
        waitUntil(() -> grid.getCount() == 2);

        // Opens the folder popup, which is then read from the application's latest popup window.
        tap(album.findViewById(R.id.layout_album));
        ListView dirs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.id_list_dir);
        // Both pictures lie under .../DCIM/Camera/, so the folder at position 1 is Camera with a
        // count of 2.
        TextView camera = dirs.getAdapter().getView(1, null, dirs).findViewById(R.id.id_dir_item_name);
        assertEquals("Camera(2)", camera.getText().toString());
        // Choosing the folder sets the title to its name, and the grid still lists both pictures.
        shadowOf(dirs).performItemClick(1);
        assertEquals("Camera", ((TextView) album.findViewById(R.id.layout_tv_title)).getText().toString());
        assertEquals(2, grid.getCount());
    }

    private static int width(Drawable drawable) {
        // Returns 0 for anything that is not a bitmap, so the width waits hold until a bitmap is
        // set.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
    }
}
