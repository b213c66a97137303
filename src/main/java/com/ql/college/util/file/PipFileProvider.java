/*
 * FileProvider subclass that adds no behaviour of its own.
 */
package com.ql.college.util.file;

import android.support.v4.content.FileProvider;

public class PipFileProvider extends FileProvider {
}
