package com.ixberel.exchange.utils

import java.io.File

object SystemUtils {
    /**
     * Deletes children depth-first and stops at the first failure. The remaining entries and the
     * directory itself are then kept.
     */
    fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {
            val dirItems = file.list()
            if (dirItems != null) {
                for (item in dirItems) {
                    if (!deleteRecursively(File(file, item))) {
                        return false
                    }
                }
            }
        }
        return file.delete()
    }
}
