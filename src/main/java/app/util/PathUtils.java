/*
 * Splits paths on the platform separator to find a parent directory or an extension, and creates
 * the parent directories of a path.
 */
package app.util;

import java.io.File;

public class PathUtils {

    public static String getParentDir(String absPath) {
        String path = absPath;
        if (!StringUtils.isNullOrEmpty(absPath)) {
            int sepIndex = absPath.lastIndexOf(File.separator);
            if (sepIndex == -1 /*已经是一级目录*/) {
                path = "";
            } else {
                // For example "/a/b.txt" gives "/a", while "/a", whose only separator is at index
                // 0, gives the empty string.
                path = absPath.substring(0, sepIndex);
            }
        }
        return path;
    }

    public static String getFileExtension(String path) {
        // Null or blank input is returned unchanged rather than as "".
        String extension = path;
        if (!StringUtils.isBlank(path)) {
            int index = path.lastIndexOf(".");
            int sep = path.lastIndexOf(File.separator);

            if (index == -1 /*没有后缀*/) {
                return "";
            }

            // A dot before the last separator belongs to a directory name, so "a.b/c" has no
            // extension; "a/b.tar.gz" gives "gz" because the last dot wins.
            if (sep >= index/*a.b/c*/) {
                return "";
            }
            extension = path.substring(index + 1);
        }
        return extension;
    }

    public static boolean mkdirsForPath(String aPath) {
        String dirPath = getParentDir(aPath);
        // False when there is no parent, such as a bare file name or a path directly under the
        // root.
        if (StringUtils.isNullOrEmpty(dirPath)) {
            return false;
        }

        File dir = new File(dirPath);
        if (!dir.exists() || !dir.isDirectory()) {
            // mkdirs returns false if creation fails or if a plain file already occupies the path.
            return dir.mkdirs();
        }
        return true;
    }

    public static boolean mkdirsForFile(File aFile) {
        return mkdirsForPath(aFile.getAbsolutePath());
    }
}
