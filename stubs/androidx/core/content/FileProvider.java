// Stand-in for androidx.core.content.FileProvider (not served).
// d(context, file) = getUriForFile for a file under cacheDir, authority "<packageName>.files" (the
// manifest's provider); the provider opens such a URI read-only for a share intent.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Unlike androidx FileProvider, d takes no authority and always builds packageName plus ".files"
 * under the single cache root, openFile ignores mode and opens read-only, query ignores projection
 * and returns both columns, getType knows only .zip, and delete throws where the library deletes
 * the file.
 */
public class FileProvider extends ContentProvider {

    /** URIs name a file by its path under cacheDir, e.g. content://pkg.files/cache/diagnostics/x.zip. */
    private static final String ROOT = "cache";

    public static Uri d(Context context, File file) {
        String path = relativePath(context.getCacheDir(), file);
        if (path == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + file);
        }
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".files")
                .path(ROOT + "/" + path).build();
    }

    /** The path of file under root, or null when file is not inside root. */
    private static String relativePath(File root, File file) {
        try {
            String rootPath = root.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(rootPath + File.separator) ? filePath.substring(rootPath.length() + 1) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        String path = uri.getPath();
        String prefix = "/" + ROOT + "/";
        File file = path != null && path.startsWith(prefix)
                ? new File(getContext().getCacheDir(), path.substring(prefix.length())) : null;
        if (file == null || relativePath(getContext().getCacheDir(), file) == null) {
            throw new FileNotFoundException("No file for " + uri);
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPath() != null && uri.getPath().endsWith(".zip") ? "application/zip" : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
