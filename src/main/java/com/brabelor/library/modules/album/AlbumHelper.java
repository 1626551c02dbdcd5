/*
 * Scans the MediaStore for JPEG and PNG images, newest first by modification date, and groups them
 * by parent directory into an AlbumInfo. One pass over the cursor fills three things: a flat list
 * of image paths, a map from each path to its directory, and one ImageFolder per directory. A
 * synthetic all-images folder is then put in front of the others. Per-directory counts are built
 * differently before and from Android Q.
 */
package com.brabelor.library.modules.album;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.ag.common.file.AGFile;
import com.brabelor.library.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class AlbumHelper {


    /**
     * 获取每个目录下的所有图片。
     */
    public static AlbumInfo getAlbumInfo(Context context) {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return null;
        }
        AlbumInfo mAlbumInfo = new AlbumInfo();

        final List<ImageFolder> mFolders = new ArrayList<>();
        final List<String> allImgs = new ArrayList<>();
        int totalCount = 0;
        String firstImage = null;
        HashSet<String> mDirPaths = new HashSet<String>();
        HashMap<String, ImageFolder> dirFolders = new HashMap<>();

        Uri mImageUri;
        // From Q the external volume URI is built by volume name; earlier releases use the fixed
        // EXTERNAL_CONTENT_URI constant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mImageUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        ContentResolver mContentResolver = context.getContentResolver();
        // 只查询jpg和png的图片
        Cursor mCursor = mContentResolver.query(mImageUri, new String[]{
                        MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"},
                MediaStore.Images.Media.DATE_MODIFIED + " desc");

        int maxImgCount = 0;
        while (mCursor.moveToNext()) {
            // 获取图片的路径
            String path;
            String filePath;
            // Before Q the stored path is the DATA file path. From Q it is a content URI string
            // built from the row id, and DATA is still read as filePath only to find the
            // directory.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                filePath = path;
            }else {
                long id = mCursor.getLong(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                path =uri.toString();
                filePath = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            // Every row lands in allImgs, even one whose directory cannot be found below. So
            // allImgs can hold entries that no folder accounts for.
            allImgs.add(path);
            if (firstImage == null) {
                firstImage = path;
            }

            // 获取该图片的父路径名
            File parentFile = filePath == null ? null : new File(filePath).getParentFile();
            // A null DATA value, or a path with no parent, skips both the folder bookkeeping and
            // the imgDirs entry for this image.
            if (parentFile == null) {
                continue;
            }
            String dirPath = parentFile.getAbsolutePath();
            mAlbumInfo.getImgDirs().put(path, dirPath);

            ImageFolder mImageFolder;
            // 利用一个HashSet防止多次扫描同一个文件夹（不加这个判断，图片多起来还是相当恐怖的~~）
            if (mDirPaths.contains(dirPath)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageFolder folder = dirFolders.get(dirPath);
                    folder.setCount(folder.getCount() + 1);
                    totalCount++;
                }
                continue;
            } else {
                mDirPaths.add(dirPath);
                // 初始化imageFolder
                mImageFolder = new ImageFolder();
                mImageFolder.setDir(dirPath);
                mImageFolder.setFirstImagePath(path);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q on the count comes from cursor rows, since the directory cannot be listed.
                mImageFolder.setCount(1);
                totalCount++;
                dirFolders.put(dirPath, mImageFolder);
                mFolders.add(mImageFolder);
                continue;
            }

            // 获取该文件夹下的图片列表
            List<String> fileList;
            // Before Q the count comes from the directory listing, not from cursor rows, so totalCount can
            // differ from allImgs.size(). A null listing counts as 0.
            fileList = AGFile.getJpgsFile(parentFile);

            int picSize = (fileList == null ? 0 : fileList.size());
            totalCount += picSize;

            mImageFolder.setCount(picSize);
            mFolders.add(mImageFolder);

            if (picSize > maxImgCount) {
                maxImgCount = picSize;
            }
        }
        mCursor.close();

        // The all-images entry uses a localized label as its dir, the running totalCount as its
        // count, and the newest image overall as its cover. Inserting it at index 0 keeps it ahead
        // of the per-directory folders, which stay in the order their directories were first seen.
        ImageFolder allImageFolder = new ImageFolder();
        allImageFolder.setDir(context.getString(R.string.str_all_images));
        allImageFolder.setCount(totalCount);
        allImageFolder.setFirstImagePath(firstImage);
        allImageFolder.setAllImages(true);
        mFolders.add(0, allImageFolder);

        // 扫描完成，辅助的HashSet也就可以释放内存了
        mDirPaths.clear();

        mAlbumInfo.setTotalCount(totalCount);
        mAlbumInfo.setAllImageFolders(mFolders);
        mAlbumInfo.setAllImgs(allImgs);

        return mAlbumInfo;
    }
}
