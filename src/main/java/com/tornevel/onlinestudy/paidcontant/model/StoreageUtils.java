package com.tornevel.onlinestudy.paidcontant.model;

import com.tornevel.onlinestudy.utils.StorageUtils;

/**
 * The SD-card content screens' name for the storage roots: the same getPath(Context) and
 * path(Context) as StorageUtils.
 */
public class StoreageUtils extends StorageUtils {
}
