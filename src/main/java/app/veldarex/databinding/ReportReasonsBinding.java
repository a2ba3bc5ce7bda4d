/*
 * Binds a report screen layout that has no variables or observed data. It locates the toolbar, its
 * title, two scroll views and the TextViews for the reason options, and passes them to the
 * superclass as fields. Because nothing is observed, the dirty flag only records that a full
 * refresh was requested, and executeBindings has no view updates to make beyond clearing that
 * flag.
 */
package app.veldarex.databinding;

import androidx.databinding.ViewDataBinding;

public class ReportReasonsBinding extends ActivityReportUserBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts viewIncludes;
    private static final android.util.SparseIntArray viewIdMap;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    static {
        // There are no included layouts, so every slot other than the root is found through
        // viewIdMap.
        viewIncludes = null;
        viewIdMap = new android.util.SparseIntArray();
        // Each id maps to a fixed slot from 1 to 33 in the array that mapBindings fills, with slot
        // 0 as the root. Slots 3 and 16 are ScrollViews, slot 1 is the Toolbar and all the others
        // are TextViews, and the casts in the private constructor depend on that.
        viewIdMap.put(com.remush.R.id.toolbar, 1);
        viewIdMap.put(com.remush.R.id.toolbar_title, 2);
        viewIdMap.put(com.remush.R.id.ScrollView01, 3);
        viewIdMap.put(com.remush.R.id.reason_text, 4);
        viewIdMap.put(com.remush.R.id.graphic_content, 5);
        viewIdMap.put(com.remush.R.id.illegal_acts, 6);
        viewIdMap.put(com.remush.R.id.animal_cruelty, 7);
        viewIdMap.put(com.remush.R.id.suicide_or_self_harm, 8);
        viewIdMap.put(com.remush.R.id.hate_speech, 9);
        viewIdMap.put(com.remush.R.id.harassment_bullying, 10);
        viewIdMap.put(com.remush.R.id.pornography_nudity, 11);
        viewIdMap.put(com.remush.R.id.child_endangerment, 12);
        viewIdMap.put(com.remush.R.id.spam_scam, 13);
        viewIdMap.put(com.remush.R.id.impersonation, 14);
        viewIdMap.put(com.remush.R.id.other_issue, 15);
        viewIdMap.put(com.remush.R.id.ScrollView02, 16);
        viewIdMap.put(com.remush.R.id.reason_text_video, 17);
        viewIdMap.put(com.remush.R.id.wrong_information_video, 18);
        viewIdMap.put(com.remush.R.id.harmful_video, 19);
        viewIdMap.put(com.remush.R.id.criminal_activity_video, 20);
        viewIdMap.put(com.remush.R.id.regulated_goods_video, 21);
        viewIdMap.put(com.remush.R.id.fraud_scam_video, 22);
        viewIdMap.put(com.remush.R.id.violent_graphic_video, 23);
        viewIdMap.put(com.remush.R.id.intellectual_property_video, 24);
        viewIdMap.put(com.remush.R.id.copyright_violation_video, 25);
        viewIdMap.put(com.remush.R.id.pornography_and_nudity_video, 26);
        viewIdMap.put(com.remush.R.id.hate_speech_video, 27);
        viewIdMap.put(com.remush.R.id.animal_cruelty_video, 28);
        viewIdMap.put(com.remush.R.id.self_harm_suicide_video, 29);
        viewIdMap.put(com.remush.R.id.bullying_video, 30);
        viewIdMap.put(com.remush.R.id.spam_video, 31);
        viewIdMap.put(com.remush.R.id.minor_rights_violation, 32);
        viewIdMap.put(com.remush.R.id.other_issue_video, 33);
    }

    public ReportReasonsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 34 is one more than the highest slot, 33, so adding an id needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, viewIncludes, viewIdMap));
    }
    private ReportReasonsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange always returns
        // false. The arguments follow the superclass parameter order, not slot order, so moving a
        // slot means finding its cast here.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[3], (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8], (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules a pass. The pass only clears the flag, so hasPendingBindings
        // goes from true back to false.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1, so this is true until the first pass runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
