/* Stand-in for com.zhihu.matisse.internal.entity.SelectionSpec (Matisse is not served here): the picker's settings. */
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.Set;

public final class SelectionSpec {
    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet = MimeType.ofAll();
    public int themeId;
    public boolean countable;
    public int maxSelectable = 1;
    public boolean capture;
    public String captureAuthority;
    public String captureDirectory;
    public int spanCount = 3;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public OnSelectedListener onSelectedListener;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    public static SelectionSpec getCleanInstance() {
        // Replaces the shared object, so earlier references keep old settings; Matisse resets one
        // instance in place.
        instance = new SelectionSpec();
        return instance;
    }
}
