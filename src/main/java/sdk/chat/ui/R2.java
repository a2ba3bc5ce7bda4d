/*
 * Maps resource names to int identifiers in seven static nested classes: styleable, style, bool,
 * attr, color, anim and array. There are no methods and no mutable state, so nothing needs setup
 * or a call order, and callers simply read R2.kind.name. The shown values fall in separate bands
 * per class: anim 1–40, array 41, attr 42–1379, bool 1380–1389, color 1390–1708, style 3501–3928
 * and styleable 5434–6243, so no shown number names two fields. One name can carry unrelated
 * numbers in different classes: attr.maxHeight is 994 but styleable Layout_maxHeight is 5484, so a
 * reader must use the class it expects.
 */
package sdk.chat.ui;

/**
 * Declares nothing of its own beyond the nested classes, so every id is reached through one of
 * them, as in R2.color.black, which reads 1430. The nested classes are static, so no R2 instance
 * is ever needed to read a value, and final keeps the class from being extended.
 */
public final class R2 {
    /**
     * This annotation attaches to the next declaration, the styleable class, even though two
     * comments stand between them. Its scope ends with that class, so style, bool, attr, color,
     * anim and array below get no suppression from it, and any warning there is reported as usual.
     */
    @SuppressWarnings("ALL")
    /**
     * Holds resource ids as int constants, one nested class per resource type. Each field is static
     * final with a literal initializer, so Java copies its value into every class that reads it. A
     * changed number reaches those classes only when they are recompiled; until then they keep using
     * the old id with no error. Because the fields are constants, they can also serve as switch case
     * labels and annotation values, which a non-final field could not.
     */
    // Holds the nested groups for attribute, array and animation resource identifiers.
	
    public static final class styleable {
		/**
		 * @attr ref sdk.chat.ui:constraint_referenced_ids
		 * @attr ref sdk.chat.ui:layout_constrainedHeight
		 * @attr ref sdk.chat.ui:layout_constrainedWidth
		 * @attr ref sdk.chat.ui:layout_constraintBaseline_creator
		 * @attr ref sdk.chat.ui:layout_constraintBaseline_toBaselineOf
		 * @attr ref sdk.chat.ui:layout_constraintBottom_creator
		 * @attr ref sdk.chat.ui:layout_constraintBottom_toBottomOf
		 * @attr ref sdk.chat.ui:layout_constraintBottom_toTopOf
		 * @attr ref sdk.chat.ui:layout_constraintCircle
		 * @attr ref sdk.chat.ui:layout_constraintCircleAngle
		 * @attr ref sdk.chat.ui:layout_constraintCircleRadius
		 * @attr ref sdk.chat.ui:layout_constraintDimensionRatio
		 * @attr ref sdk.chat.ui:layout_constraintEnd_toEndOf
		 * @attr ref sdk.chat.ui:layout_constraintEnd_toStartOf
		 * @attr ref sdk.chat.ui:layout_constraintGuide_begin
		 * @attr ref sdk.chat.ui:layout_constraintGuide_end
		 * @attr ref sdk.chat.ui:layout_constraintGuide_percent
		 * @attr ref sdk.chat.ui:layout_constraintHeight_default
		 * @attr ref sdk.chat.ui:layout_constraintHeight_max
		 * @attr ref sdk.chat.ui:layout_constraintHeight_min
		 * @attr ref sdk.chat.ui:layout_constraintHeight_percent
		 * @attr ref sdk.chat.ui:layout_constraintHorizontal_bias
		 * @attr ref sdk.chat.ui:layout_constraintHorizontal_chainStyle
		 * @attr ref sdk.chat.ui:layout_constraintHorizontal_weight
		 * @attr ref sdk.chat.ui:layout_constraintLeft_creator
		 * @attr ref sdk.chat.ui:layout_constraintLeft_toLeftOf
		 * @attr ref sdk.chat.ui:layout_constraintLeft_toRightOf
		 * @attr ref sdk.chat.ui:layout_constraintRight_creator
		 * @attr ref sdk.chat.ui:layout_constraintRight_toLeftOf
		 * @attr ref sdk.chat.ui:layout_constraintRight_toRightOf
		 * @attr ref sdk.chat.ui:layout_constraintStart_toEndOf
		 * @attr ref sdk.chat.ui:layout_constraintStart_toStartOf
		 * @attr ref sdk.chat.ui:layout_constraintTop_creator
		 * @attr ref sdk.chat.ui:layout_constraintTop_toBottomOf
		 * @attr ref sdk.chat.ui:layout_constraintTop_toTopOf
		 * @attr ref sdk.chat.ui:layout_constraintVertical_bias
		 * @attr ref sdk.chat.ui:layout_constraintVertical_chainStyle
		 * @attr ref sdk.chat.ui:layout_constraintVertical_weight
		 * @attr ref sdk.chat.ui:layout_constraintWidth_default
		 * @attr ref sdk.chat.ui:layout_constraintWidth_max
		 * @attr ref sdk.chat.ui:layout_constraintWidth_min
		 * @attr ref sdk.chat.ui:layout_constraintWidth_percent
		 * @attr ref sdk.chat.ui:layout_editor_absoluteX
		 * @attr ref sdk.chat.ui:layout_editor_absoluteY
		 * @attr ref sdk.chat.ui:layout_goneMarginBottom
		 * @attr ref sdk.chat.ui:layout_goneMarginEnd
		 * @attr ref sdk.chat.ui:layout_goneMarginLeft
		 * @attr ref sdk.chat.ui:layout_goneMarginRight
		 * @attr ref sdk.chat.ui:layout_goneMarginStart
		 * @attr ref sdk.chat.ui:layout_goneMarginTop
		 * @attr ref sdk.chat.ui:maxHeight
		 * @attr ref sdk.chat.ui:maxWidth
		 * @attr ref sdk.chat.ui:minHeight
		 * @attr ref sdk.chat.ui:minWidth
		 */
		public static final int Layout_constraint_referenced_ids = 5434;
		/**
		 * The javadoc above lists 54 attributes, and the Layout fields run 5434 through 5487,
		 * which is 5487 − 5434 + 1 = 54 values in the same order. Each name joins the prefix
		 * Layout, an underscore and the listed attribute, so layout_constrainedHeight gives
		 * Layout_layout_constrainedHeight at 5435. constraint_referenced_ids, which has no layout_
		 * start of its own, gives Layout_constraint_referenced_ids at 5434.
		 */
		public static final int Layout_layout_constrainedHeight = 5435;
		public static final int Layout_layout_constrainedWidth = 5436;
		public static final int Layout_layout_constraintBaseline_creator = 5437;
		public static final int Layout_layout_constraintBaseline_toBaselineOf = 5438;
		public static final int Layout_layout_constraintBottom_creator = 5439;
		public static final int Layout_layout_constraintBottom_toBottomOf = 5440;
		public static final int Layout_layout_constraintBottom_toTopOf = 5441;
		/**
		 * The three circle entries take 5442, 5443 and 5444 because they are ninth, tenth and
		 * eleventh in the javadoc list. An id's place is its position in that order, so 5442 −
		 * 5434 = 8 counts the eight entries before it.
		 */
		public static final int Layout_layout_constraintCircle = 5442;
		public static final int Layout_layout_constraintCircleAngle = 5443;
		public static final int Layout_layout_constraintCircleRadius = 5444;
		public static final int Layout_layout_constraintDimensionRatio = 5445;
		public static final int Layout_layout_constraintEnd_toEndOf = 5446;
		public static final int Layout_layout_constraintEnd_toStartOf = 5447;
		public static final int Layout_layout_constraintGuide_begin = 5448;
		public static final int Layout_layout_constraintGuide_end = 5449;
		public static final int Layout_layout_constraintGuide_percent = 5450;
		public static final int Layout_layout_constraintHeight_default = 5451;
		public static final int Layout_layout_constraintHeight_max = 5452;
		public static final int Layout_layout_constraintHeight_min = 5453;
		public static final int Layout_layout_constraintHeight_percent = 5454;
		public static final int Layout_layout_constraintHorizontal_bias = 5455;
		public static final int Layout_layout_constraintHorizontal_chainStyle = 5456;
		public static final int Layout_layout_constraintHorizontal_weight = 5457;
		public static final int Layout_layout_constraintLeft_creator = 5458;
		public static final int Layout_layout_constraintLeft_toLeftOf = 5459;
		public static final int Layout_layout_constraintLeft_toRightOf = 5460;
		public static final int Layout_layout_constraintRight_creator = 5461;
		public static final int Layout_layout_constraintRight_toLeftOf = 5462;
		public static final int Layout_layout_constraintRight_toRightOf = 5463;
		public static final int Layout_layout_constraintStart_toEndOf = 5464;
		public static final int Layout_layout_constraintStart_toStartOf = 5465;
		public static final int Layout_layout_constraintTop_creator = 5466;
		public static final int Layout_layout_constraintTop_toBottomOf = 5467;
		public static final int Layout_layout_constraintTop_toTopOf = 5468;
		public static final int Layout_layout_constraintVertical_bias = 5469;
		public static final int Layout_layout_constraintVertical_chainStyle = 5470;
		public static final int Layout_layout_constraintVertical_weight = 5471;
		public static final int Layout_layout_constraintWidth_default = 5472;
		public static final int Layout_layout_constraintWidth_max = 5473;
		public static final int Layout_layout_constraintWidth_min = 5474;
		public static final int Layout_layout_constraintWidth_percent = 5475;
		/**
		 * The editor_absoluteX entry is 43rd in the list, so its id is 5434 + 42 = 5476, and
		 * absoluteY follows at 5477. Each value is a literal, so inserting a new attribute in the
		 * middle of this run would not move these numbers. Any new field therefore needs a literal
		 * that no other field already uses.
		 */
		public static final int Layout_layout_editor_absoluteX = 5476;
		public static final int Layout_layout_editor_absoluteY = 5477;
		/**
		 * The six gone-margin ids run 5478 to 5483 in the list's alphabetical order, Bottom, End,
		 * Left, Right, Start, Top, not in a clockwise or side-by-side order. Stepping from
		 * Layout_layout_goneMarginBottom by one reaches End, not Top.
		 */
		public static final int Layout_layout_goneMarginBottom = 5478;
		public static final int Layout_layout_goneMarginEnd = 5479;
		public static final int Layout_layout_goneMarginLeft = 5480;
		public static final int Layout_layout_goneMarginRight = 5481;
		public static final int Layout_layout_goneMarginStart = 5482;
		public static final int Layout_layout_goneMarginTop = 5483;
		/**
		 * Layout_maxHeight is 5484 while attr.maxHeight is 994, a difference of 4490. For maxWidth
		 * it is 5485 − 998 = 4487, and for minWidth 5487 − 1003 = 4484. No fixed offset turns an
		 * attr id into a styleable id, so each must be read from its own class.
		 */
		public static final int Layout_maxHeight = 5484;
		public static final int Layout_maxWidth = 5485;
		public static final int Layout_minHeight = 5486;
		public static final int Layout_minWidth = 5487;
		/**
		 * @attr ref android:baselineAligned
		 * @attr ref android:baselineAlignedChildIndex
		 * @attr ref android:gravity
		 * @attr ref android:orientation
		 * @attr ref android:weightSum
		 * @attr ref sdk.chat.ui:divider
		 * @attr ref sdk.chat.ui:dividerPadding
		 * @attr ref sdk.chat.ui:measureWithLargestChild
		 * @attr ref sdk.chat.ui:showDividers
		 */
		public static final int LinearLayoutCompat_android_baselineAligned = 5488;
		/**
		 * The nine javadoc entries above map onto 5488 through 5496 in order. Entries in the
		 * android namespace keep that namespace in the field name, so android:baselineAligned
		 * becomes LinearLayoutCompat_android_baselineAligned at 5488. Entries in the package's own
		 * namespace drop it, so sdk.chat.ui:divider becomes LinearLayoutCompat_divider at 5493.
		 */
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5489;
		public static final int LinearLayoutCompat_android_gravity = 5490;
		public static final int LinearLayoutCompat_android_orientation = 5491;
		public static final int LinearLayoutCompat_android_weightSum = 5492;
		public static final int LinearLayoutCompat_divider = 5493;
		public static final int LinearLayoutCompat_dividerPadding = 5494;
		/**
		 * measureWithLargestChild is 5495 here but 999 in attr, and showDividers is 5496 here but
		 * 1178 in attr. The two ids for one name share nothing but the name.
		 */
		public static final int LinearLayoutCompat_measureWithLargestChild = 5495;
		public static final int LinearLayoutCompat_showDividers = 5496;
		/**
		 * These four LinearLayoutCompat_Layout fields, 5497 to 5500, form a separate prefix group
		 * that the javadoc above does not list. A text search for LinearLayoutCompat_ matches both
		 * groups, thirteen fields in all, so check the full prefix before treating a field as part
		 * of the first group.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5497;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 5498;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 5499;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 5500;
		/**
		 * @attr ref android:dropDownHorizontalOffset
		 * @attr ref android:dropDownVerticalOffset
		 */
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5501;
		/**
		 * The javadoc's two android attributes map to 5501 and 5502. From the next field to the
		 * end of this class no javadoc precedes a group, so the field name and its neighbours are
		 * the only guide to which group a number belongs to.
		 */
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 5502;
		/**
		 * MaterialAlertDialog takes 5503 to 5506 and the next group, MaterialAlertDialogTheme,
		 * takes 5507 to 5511. The second name starts with the first, so matching on the text
		 * MaterialAlertDialog_ picks up only these four, while a looser match on
		 * MaterialAlertDialog picks up all nine.
		 */
		public static final int MaterialAlertDialog_backgroundInsetBottom = 5503;
		public static final int MaterialAlertDialog_backgroundInsetEnd = 5504;
		public static final int MaterialAlertDialog_backgroundInsetStart = 5505;
		public static final int MaterialAlertDialog_backgroundInsetTop = 5506;
		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5507;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5508;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5509;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5510;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5511;
		/**
		 * MaterialButton spans 5512 to 5531, twenty ids. Several names recur under
		 * MaterialCardView with other values. rippleColor is 5527 here and 5557 there, 30 apart,
		 * but strokeColor is 5530 here and 5561 there, 31 apart, because
		 * MaterialCardView_state_dragged at 5560 sits between. attr.rippleColor stays a single
		 * 1144 for both.
		 */
		public static final int MaterialButton_android_checkable = 5512;
		/**
		 * The four inset ids 5513 to 5516 recur with the same android names under
		 * MaterialCalendarItem at 5543 to 5546. The two sets are 30 apart, but that match is only
		 * a fact of these literals; nothing keeps the two groups aligned.
		 */
		public static final int MaterialButton_android_insetBottom = 5513;
		public static final int MaterialButton_android_insetLeft = 5514;
		public static final int MaterialButton_android_insetRight = 5515;
		public static final int MaterialButton_android_insetTop = 5516;
		public static final int MaterialButton_backgroundTint = 5517;
		public static final int MaterialButton_backgroundTintMode = 5518;
		public static final int MaterialButton_cornerRadius = 5519;
		public static final int MaterialButton_elevation = 5520;
		public static final int MaterialButton_icon = 5521;
		public static final int MaterialButton_iconGravity = 5522;
		public static final int MaterialButton_iconPadding = 5523;
		public static final int MaterialButton_iconSize = 5524;
		public static final int MaterialButton_iconTint = 5525;
		public static final int MaterialButton_iconTintMode = 5526;
		public static final int MaterialButton_rippleColor = 5527;
		public static final int MaterialButton_shapeAppearance = 5528;
		public static final int MaterialButton_shapeAppearanceOverlay = 5529;
		public static final int MaterialButton_strokeColor = 5530;
		public static final int MaterialButton_strokeWidth = 5531;
		/**
		 * Two ids, 5532 and 5533. singleSelection is 1203 in attr, so 5533 cannot be found from
		 * the attr id, and the attr id cannot be found from 5533.
		 */
		public static final int MaterialButtonToggleGroup_checkedButton = 5532;
		public static final int MaterialButtonToggleGroup_singleSelection = 5533;
		/**
		 * MaterialCalendar spans 5534 to 5542. Its last three, yearSelectedStyle, yearStyle and
		 * yearTodayStyle at 5540, 5541 and 5542, line up with attr's 1377, 1378 and 1379 at a
		 * steady offset of 4163. Yet rangeFillColor just before is 5539 against attr 1124, an
		 * offset of 4415, so the offset changes inside one group.
		 */
		public static final int MaterialCalendar_android_windowFullscreen = 5534;
		public static final int MaterialCalendar_dayInvalidStyle = 5535;
		public static final int MaterialCalendar_daySelectedStyle = 5536;
		public static final int MaterialCalendar_dayStyle = 5537;
		public static final int MaterialCalendar_dayTodayStyle = 5538;
		public static final int MaterialCalendar_rangeFillColor = 5539;
		public static final int MaterialCalendar_yearSelectedStyle = 5540;
		public static final int MaterialCalendar_yearStyle = 5541;
		public static final int MaterialCalendar_yearTodayStyle = 5542;
		/**
		 * MaterialCalendarItem spans 5543 to 5552, ten ids. Its item-prefixed names are its own
		 * and share no numbers with NavigationView's item names. For example,
		 * MaterialCalendarItem_itemShapeAppearance is 5548 while
		 * NavigationView_itemShapeAppearance is 5787.
		 */
		public static final int MaterialCalendarItem_android_insetBottom = 5543;
		public static final int MaterialCalendarItem_android_insetLeft = 5544;
		public static final int MaterialCalendarItem_android_insetRight = 5545;
		public static final int MaterialCalendarItem_android_insetTop = 5546;
		public static final int MaterialCalendarItem_itemFillColor = 5547;
		public static final int MaterialCalendarItem_itemShapeAppearance = 5548;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5549;
		public static final int MaterialCalendarItem_itemStrokeColor = 5550;
		public static final int MaterialCalendarItem_itemStrokeWidth = 5551;
		public static final int MaterialCalendarItem_itemTextColor = 5552;
		/**
		 * MaterialCardView spans 5553 to 5562. Its state_dragged id 5560 differs from
		 * attr.state_dragged 1223. Its android_checkable at 5553 is a third checkable id,
		 * alongside MaterialButton's 5512 and MenuItem's 5642.
		 */
		public static final int MaterialCardView_android_checkable = 5553;
		public static final int MaterialCardView_cardForegroundColor = 5554;
		public static final int MaterialCardView_checkedIcon = 5555;
		public static final int MaterialCardView_checkedIconTint = 5556;
		public static final int MaterialCardView_rippleColor = 5557;
		public static final int MaterialCardView_shapeAppearance = 5558;
		public static final int MaterialCardView_shapeAppearanceOverlay = 5559;
		public static final int MaterialCardView_state_dragged = 5560;
		public static final int MaterialCardView_strokeColor = 5561;
		public static final int MaterialCardView_strokeWidth = 5562;
		/**
		 * useMaterialThemeColors appears three times in this class: MaterialCheckBox 5564,
		 * MaterialRadioButton 5597 and SwitchMaterial 5965. attr holds it once, as 1355. Code that
		 * reads the flag for a radio button must use 5597, not 5564.
		 */
		public static final int MaterialCheckBox_buttonTint = 5563;
		public static final int MaterialCheckBox_useMaterialThemeColors = 5564;
		/**
		 * MaterialComponentsTheme spans 5565 to 5596, thirty-two ids. The text-appearance run 5583
		 * to 5595 is consecutive here, while the attr ids for the same names are spread out.
		 * Headline6 is 1289 in attr and 5592 here, and Overline is 1295 in attr and 5593 here, so
		 * one step here can be six steps in attr.
		 */
		public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 5565;
		public static final int MaterialComponentsTheme_bottomSheetStyle = 5566;
		public static final int MaterialComponentsTheme_chipGroupStyle = 5567;
		public static final int MaterialComponentsTheme_chipStandaloneStyle = 5568;
		public static final int MaterialComponentsTheme_chipStyle = 5569;
		/**
		 * colorAccent is 5570 in this group and 6108 under Theme, two separate ids for one name.
		 * The color class's accent at 1415 is a color id and can stand in for neither.
		 */
		public static final int MaterialComponentsTheme_colorAccent = 5570;
		public static final int MaterialComponentsTheme_colorBackgroundFloating = 5571;
		public static final int MaterialComponentsTheme_colorPrimary = 5572;
		public static final int MaterialComponentsTheme_colorPrimaryDark = 5573;
		public static final int MaterialComponentsTheme_colorSecondary = 5574;
		public static final int MaterialComponentsTheme_editTextStyle = 5575;
		public static final int MaterialComponentsTheme_floatingActionButtonStyle = 5576;
		public static final int MaterialComponentsTheme_materialButtonStyle = 5577;
		public static final int MaterialComponentsTheme_materialCardViewStyle = 5578;
		public static final int MaterialComponentsTheme_navigationViewStyle = 5579;
		/**
		 * scrimBackground is 5580 here and 1149 in attr. snackbarButtonStyle at 5581 also appears
		 * as Snackbar_snackbarButtonStyle at 5928, so one attribute name owns two styleable ids
		 * 347 apart.
		 */
		public static final int MaterialComponentsTheme_scrimBackground = 5580;
		public static final int MaterialComponentsTheme_snackbarButtonStyle = 5581;
		public static final int MaterialComponentsTheme_tabStyle = 5582;
		public static final int MaterialComponentsTheme_textAppearanceBody1 = 5583;
		public static final int MaterialComponentsTheme_textAppearanceBody2 = 5584;
		public static final int MaterialComponentsTheme_textAppearanceButton = 5585;
		public static final int MaterialComponentsTheme_textAppearanceCaption = 5586;
		public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 5587;
		public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 5588;
		public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 5589;
		public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 5590;
		public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 5591;
		public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 5592;
		public static final int MaterialComponentsTheme_textAppearanceOverline = 5593;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 5594;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 5595;
		public static final int MaterialComponentsTheme_textInputStyle = 5596;
		public static final int MaterialRadioButton_useMaterialThemeColors = 5597;
		/**
		 * MaterialSearchView spans 5598 to 5606. Its search ids are consecutive here but not in
		 * attr: searchBackIcon 1156 maps to 5601 (offset 4445), searchSuggestionBackground 1161 to
		 * 5604 (offset 4443) and searchVoiceIcon 1164 to 5606 (offset 4442). The offsets shift
		 * because attr interleaves searchHintIcon, searchIcon and searchViewStyle.
		 */
		public static final int MaterialSearchView_android_hint = 5598;
		public static final int MaterialSearchView_android_textColor = 5599;
		public static final int MaterialSearchView_android_textColorHint = 5600;
		public static final int MaterialSearchView_searchBackIcon = 5601;
		public static final int MaterialSearchView_searchBackground = 5602;
		public static final int MaterialSearchView_searchCloseIcon = 5603;
		public static final int MaterialSearchView_searchSuggestionBackground = 5604;
		public static final int MaterialSearchView_searchSuggestionIcon = 5605;
		public static final int MaterialSearchView_searchVoiceIcon = 5606;
		/**
		 * MaterialShape holds shapeAppearance at 5607 and its overlay at 5608. The same two names
		 * appear under MaterialButton (5528, 5529), MaterialCardView (5558, 5559) and
		 * TextInputLayout (6053, 6054). That makes four pairs of styleable ids behind one pair of
		 * attr ids, 1168 and 1171.
		 */
		public static final int MaterialShape_shapeAppearance = 5607;
		public static final int MaterialShape_shapeAppearanceOverlay = 5608;
		/**
		 * MaterialSpinner spans 5609 to 5625, seventeen ids in the same order as attr's ms_ run
		 * 1019 to 1035, so every pair differs by exactly 4590: ms_arrow_tint goes from 1019 to
		 * 5609 and ms_text_color from 1035 to 5625. The uniform offset holds only for this run;
		 * Layout_maxHeight is 4490 from its attr id, so never compute one id from another.
		 */
		public static final int MaterialSpinner_ms_arrow_tint = 5609;
		public static final int MaterialSpinner_ms_background_color = 5610;
		public static final int MaterialSpinner_ms_background_selector = 5611;
		public static final int MaterialSpinner_ms_dropdown_height = 5612;
		public static final int MaterialSpinner_ms_dropdown_max_height = 5613;
		public static final int MaterialSpinner_ms_hide_arrow = 5614;
		public static final int MaterialSpinner_ms_hint = 5615;
		public static final int MaterialSpinner_ms_hint_color = 5616;
		public static final int MaterialSpinner_ms_padding_bottom = 5617;
		public static final int MaterialSpinner_ms_padding_left = 5618;
		public static final int MaterialSpinner_ms_padding_right = 5619;
		public static final int MaterialSpinner_ms_padding_top = 5620;
		public static final int MaterialSpinner_ms_popup_padding_bottom = 5621;
		public static final int MaterialSpinner_ms_popup_padding_left = 5622;
		public static final int MaterialSpinner_ms_popup_padding_right = 5623;
		public static final int MaterialSpinner_ms_popup_padding_top = 5624;
		public static final int MaterialSpinner_ms_text_color = 5625;
		/**
		 * Each of these two groups carries both an android_lineHeight and a plain lineHeight id:
		 * 5626 and 5627 for MaterialTextAppearance, 5628 and 5630 for MaterialTextView. The ids in
		 * each pair differ only in namespace, so each must match the namespace the attribute is
		 * written in.
		 */
		public static final int MaterialTextAppearance_android_lineHeight = 5626;
		public static final int MaterialTextAppearance_lineHeight = 5627;
		public static final int MaterialTextView_android_lineHeight = 5628;
		public static final int MaterialTextView_android_textAppearance = 5629;
		public static final int MaterialTextView_lineHeight = 5630;
		/**
		 * MenuGroup spans 5631 to 5636, and all six of its names carry the android namespace. Its
		 * android_id at 5633 is one of five android_id fields in this class, with MenuItem 5646,
		 * State 5941, Transition 6217 and ViewStubCompat 6241.
		 */
		public static final int MenuGroup_android_checkableBehavior = 5631;
		public static final int MenuGroup_android_enabled = 5632;
		public static final int MenuGroup_android_id = 5633;
		public static final int MenuGroup_android_menuCategory = 5634;
		public static final int MenuGroup_android_orderInCategory = 5635;
		public static final int MenuGroup_android_visible = 5636;
		/**
		 * MenuItem spans 5637 to 5659, twenty-three ids ordered by the alphabetical order of their
		 * suffixes. That is why the android entries 5641 to 5653 sit between alphabeticModifiers
		 * at 5640 and contentDescription at 5654. actionLayout is 60 in attr but 5637 here, and
		 * tooltipText is 1338 in attr but 5659 here.
		 */
		public static final int MenuItem_actionLayout = 5637;
		public static final int MenuItem_actionProviderClass = 5638;
		public static final int MenuItem_actionViewClass = 5639;
		public static final int MenuItem_alphabeticModifiers = 5640;
		public static final int MenuItem_android_alphabeticShortcut = 5641;
		public static final int MenuItem_android_checkable = 5642;
		public static final int MenuItem_android_checked = 5643;
		public static final int MenuItem_android_enabled = 5644;
		public static final int MenuItem_android_icon = 5645;
		public static final int MenuItem_android_id = 5646;
		public static final int MenuItem_android_menuCategory = 5647;
		public static final int MenuItem_android_numericShortcut = 5648;
		public static final int MenuItem_android_onClick = 5649;
		public static final int MenuItem_android_orderInCategory = 5650;
		public static final int MenuItem_android_title = 5651;
		public static final int MenuItem_android_titleCondensed = 5652;
		public static final int MenuItem_android_visible = 5653;
		public static final int MenuItem_contentDescription = 5654;
		public static final int MenuItem_iconTint = 5655;
		public static final int MenuItem_iconTintMode = 5656;
		public static final int MenuItem_numericModifiers = 5657;
		public static final int MenuItem_showAsAction = 5658;
		public static final int MenuItem_tooltipText = 5659;
		/**
		 * MenuView spans 5660 to 5668. Its android_windowAnimationStyle at 5666 is separate from
		 * Theme_android_windowAnimationStyle at 6095. preserveIconSpacing and subMenuArrow at 5667
		 * and 5668 differ from attr's 1114 and 1231.
		 */
		public static final int MenuView_android_headerBackground = 5660;
		public static final int MenuView_android_horizontalDivider = 5661;
		public static final int MenuView_android_itemBackground = 5662;
		public static final int MenuView_android_itemIconDisabledAlpha = 5663;
		public static final int MenuView_android_itemTextAppearance = 5664;
		public static final int MenuView_android_verticalDivider = 5665;
		public static final int MenuView_android_windowAnimationStyle = 5666;
		public static final int MenuView_preserveIconSpacing = 5667;
		public static final int MenuView_subMenuArrow = 5668;
		/**
		 * MessageInput spans 5669 to 5700, thirty-two ids. Its first three line up with attr 108,
		 * 109 and 110 at an offset of 5561, but showAttachmentButton at the end is 5700 against
		 * attr 1174, an offset of 4526. The group shares names with attr but no formula.
		 * attr.MessageInput itself is a single id, 43.
		 */
		public static final int MessageInput_attachmentButtonBackground = 5669;
		public static final int MessageInput_attachmentButtonDefaultBgColor = 5670;
		public static final int MessageInput_attachmentButtonDefaultBgDisabledColor = 5671;
		public static final int MessageInput_attachmentButtonDefaultBgPressedColor = 5672;
		public static final int MessageInput_attachmentButtonDefaultIconColor = 5673;
		public static final int MessageInput_attachmentButtonDefaultIconDisabledColor = 5674;
		public static final int MessageInput_attachmentButtonDefaultIconPressedColor = 5675;
		public static final int MessageInput_attachmentButtonHeight = 5676;
		public static final int MessageInput_attachmentButtonIcon = 5677;
		public static final int MessageInput_attachmentButtonMargin = 5678;
		public static final int MessageInput_attachmentButtonWidth = 5679;
		/**
		 * delayTypingStatus holds the identifier 5680, not a time value. Any delay the attribute
		 * carries must be read through this id, and the literal says nothing about its size.
		 */
		public static final int MessageInput_delayTypingStatus = 5680;
		public static final int MessageInput_inputBackground = 5681;
		public static final int MessageInput_inputButtonBackground = 5682;
		public static final int MessageInput_inputButtonDefaultBgColor = 5683;
		public static final int MessageInput_inputButtonDefaultBgDisabledColor = 5684;
		public static final int MessageInput_inputButtonDefaultBgPressedColor = 5685;
		public static final int MessageInput_inputButtonDefaultIconColor = 5686;
		public static final int MessageInput_inputButtonDefaultIconDisabledColor = 5687;
		public static final int MessageInput_inputButtonDefaultIconPressedColor = 5688;
		/**
		 * The input button height, icon, margin and width ids, 5689 to 5692, mirror the attachment
		 * button's 5676 to 5679 at a distance of 13. The background and color ids mirror at the
		 * same distance, for example 5670 and 5683 for the default background color, so the two
		 * button families are listed in matching order.
		 */
		public static final int MessageInput_inputButtonHeight = 5689;
		public static final int MessageInput_inputButtonIcon = 5690;
		public static final int MessageInput_inputButtonMargin = 5691;
		public static final int MessageInput_inputButtonWidth = 5692;
		/**
		 * The remaining input ids, from the cursor drawable through the text size, are 5693 to
		 * 5699. inputBackground at 5681 belongs to this group but sits between the two button
		 * families, because its name sorts before inputButton.
		 */
		public static final int MessageInput_inputCursorDrawable = 5693;
		public static final int MessageInput_inputHint = 5694;
		public static final int MessageInput_inputHintColor = 5695;
		public static final int MessageInput_inputMaxLines = 5696;
		public static final int MessageInput_inputText = 5697;
		public static final int MessageInput_inputTextColor = 5698;
		public static final int MessageInput_inputTextSize = 5699;
		public static final int MessageInput_showAttachmentButton = 5700;
		/**
		 * MessagesList spans 5701 to 5750, fifty ids: five date-header ids, twenty-three incoming,
		 * twenty-one outcoming and textAutoLink last. After the two incoming avatar ids, the
		 * incoming and outcoming lists match name for name, so each outcoming id is its incoming
		 * counterpart plus 21. For example, incomingBubbleDrawable 5708 pairs with
		 * outcomingBubbleDrawable 5729, and incomingTimeTextStyle 5728 with outcomingTimeTextStyle
		 * 5749.
		 */
		public static final int MessagesList_dateHeaderFormat = 5701;
		public static final int MessagesList_dateHeaderPadding = 5702;
		public static final int MessagesList_dateHeaderTextColor = 5703;
		public static final int MessagesList_dateHeaderTextSize = 5704;
		public static final int MessagesList_dateHeaderTextStyle = 5705;
		/**
		 * The avatar height and width ids, 5706 and 5707, have no outcoming counterpart in this
		 * group. That is why the incoming run is two longer than the outcoming one.
		 */
		public static final int MessagesList_incomingAvatarHeight = 5706;
		public static final int MessagesList_incomingAvatarWidth = 5707;
		public static final int MessagesList_incomingBubbleDrawable = 5708;
		public static final int MessagesList_incomingBubblePaddingBottom = 5709;
		public static final int MessagesList_incomingBubblePaddingLeft = 5710;
		public static final int MessagesList_incomingBubblePaddingRight = 5711;
		public static final int MessagesList_incomingBubblePaddingTop = 5712;
		public static final int MessagesList_incomingDefaultBubbleColor = 5713;
		public static final int MessagesList_incomingDefaultBubblePressedColor = 5714;
		public static final int MessagesList_incomingDefaultBubbleSelectedColor = 5715;
		public static final int MessagesList_incomingDefaultImageOverlayPressedColor = 5716;
		public static final int MessagesList_incomingDefaultImageOverlaySelectedColor = 5717;
		public static final int MessagesList_incomingImageOverlayDrawable = 5718;
		public static final int MessagesList_incomingImageTimeTextColor = 5719;
		public static final int MessagesList_incomingImageTimeTextSize = 5720;
		public static final int MessagesList_incomingImageTimeTextStyle = 5721;
		public static final int MessagesList_incomingTextColor = 5722;
		public static final int MessagesList_incomingTextLinkColor = 5723;
		public static final int MessagesList_incomingTextSize = 5724;
		public static final int MessagesList_incomingTextStyle = 5725;
		public static final int MessagesList_incomingTimeTextColor = 5726;
		public static final int MessagesList_incomingTimeTextSize = 5727;
		public static final int MessagesList_incomingTimeTextStyle = 5728;
		/**
		 * outcomingBubbleDrawable is 5729 here and 1053 in attr, an offset of 4676.
		 * outcomingTextColor is 5743 against attr 1074, an offset of 4669. The difference comes
		 * from attr interleaving outcomingIconDrawable at 1063 and six outcomingReply ids at 1068
		 * to 1073, which this run does not list.
		 */
		public static final int MessagesList_outcomingBubbleDrawable = 5729;
		public static final int MessagesList_outcomingBubblePaddingBottom = 5730;
		public static final int MessagesList_outcomingBubblePaddingLeft = 5731;
		public static final int MessagesList_outcomingBubblePaddingRight = 5732;
		public static final int MessagesList_outcomingBubblePaddingTop = 5733;
		public static final int MessagesList_outcomingDefaultBubbleColor = 5734;
		public static final int MessagesList_outcomingDefaultBubblePressedColor = 5735;
		public static final int MessagesList_outcomingDefaultBubbleSelectedColor = 5736;
		public static final int MessagesList_outcomingDefaultImageOverlayPressedColor = 5737;
		public static final int MessagesList_outcomingDefaultImageOverlaySelectedColor = 5738;
		public static final int MessagesList_outcomingImageOverlayDrawable = 5739;
		public static final int MessagesList_outcomingImageTimeTextColor = 5740;
		public static final int MessagesList_outcomingImageTimeTextSize = 5741;
		public static final int MessagesList_outcomingImageTimeTextStyle = 5742;
		public static final int MessagesList_outcomingTextColor = 5743;
		public static final int MessagesList_outcomingTextLinkColor = 5744;
	

        /**
         * The run continues at 5745 straight after 5744 despite the blank lines above; spacing in
         * the source has no bearing on any value.
         */
        public static final int MessagesList_outcomingTextSize = 5745;
        public static final int MessagesList_outcomingTextStyle = 5746;
        public static final int MessagesList_outcomingTimeTextColor = 5747;
        public static final int MessagesList_outcomingTimeTextSize = 5748;
        public static final int MessagesList_outcomingTimeTextStyle = 5749;
        /**
         * textAutoLink closes the group at 5750, against attr 1302. The next id, 5751, already
         * belongs to MockView, so a field added to MessagesList cannot take 5751 without clashing
         * with it.
         */
        public static final int MessagesList_textAutoLink = 5750;
        /**
         * MockView spans 5751 to 5756 and lines up with attr's mock_ run 1004 to 1009 at a steady
         * 4747, from mock_diagonalsColor (1004 to 5751) through mock_showLabel (1009 to 5756).
         */
        public static final int MockView_mock_diagonalsColor = 5751;
        public static final int MockView_mock_label = 5752;
        public static final int MockView_mock_labelBackgroundColor = 5753;
        public static final int MockView_mock_labelColor = 5754;
        public static final int MockView_mock_showDiagonals = 5755;
        public static final int MockView_mock_showLabel = 5756;
        /**
         * Motion spans 5757 to 5762. pathMotionArc is 5761 here and 6224 under Transition, while
         * attr holds a single pathMotionArc at 1096. transitionEasing at 5762 matches attr 1347.
         */
        public static final int Motion_animate_relativeTo = 5757;
        public static final int Motion_drawPath = 5758;
        public static final int Motion_motionPathRotate = 5759;
        public static final int Motion_motionStagger = 5760;
        public static final int Motion_pathMotionArc = 5761;
        public static final int Motion_transitionEasing = 5762;
        /**
         * onHide and onShow are 1045 and 1048 in attr, three apart with onNegativeCross and
         * onPositiveCross between them, yet here they are 5763 and 5764, one apart. Steps in one
         * class say nothing about steps in another.
         */
        public static final int MotionHelper_onHide = 5763;
        public static final int MotionHelper_onShow = 5764;
        /**
         * MotionLayout spans 5765 to 5770. motionProgress is 5769 here and 5869 under PropertySet,
         * exactly 100 apart by these literals, with attr.motionProgress at 1013. applyMotionScene
         * maps from attr 104 to 5765.
         */
        public static final int MotionLayout_applyMotionScene = 5765;
        public static final int MotionLayout_currentState = 5766;
        public static final int MotionLayout_layoutDescription = 5767;
        public static final int MotionLayout_motionDebug = 5768;
        public static final int MotionLayout_motionProgress = 5769;
        public static final int MotionLayout_showPaths = 5770;
        /**
         * MotionScene holds two ids. Its layoutDuringTransition at 5772 has a same-named twin
         * under Transition at 6222, 450 apart, and code reading one group must not use the other's
         * number.
         */
        public static final int MotionScene_defaultDuration = 5771;
        public static final int MotionScene_layoutDuringTransition = 5772;
        /**
         * MotionTelltales spans 5773 to 5775 and matches attr's telltales_tailColor 1276 through
         * telltales_velocityMode 1278 at an offset of 4497.
         */
        public static final int MotionTelltales_telltales_tailColor = 5773;
        public static final int MotionTelltales_telltales_tailScale = 5774;
        public static final int MotionTelltales_telltales_velocityMode = 5775;
        /**
         * NavigationView spans 5776 to 5796, twenty-one ids. Its menu id 5796 is distinct from
         * Toolbar_menu 6187 and from attr.menu 1000. The three android ids at 5776 to 5778 come
         * first because their suffixes sort before elevation.
         */
        public static final int NavigationView_android_background = 5776;
        public static final int NavigationView_android_fitsSystemWindows = 5777;
        public static final int NavigationView_android_maxWidth = 5778;
        public static final int NavigationView_elevation = 5779;
        public static final int NavigationView_headerLayout = 5780;
        public static final int NavigationView_itemBackground = 5781;
        public static final int NavigationView_itemHorizontalPadding = 5782;
        public static final int NavigationView_itemIconPadding = 5783;
        public static final int NavigationView_itemIconSize = 5784;
        public static final int NavigationView_itemIconTint = 5785;
        public static final int NavigationView_itemMaxLines = 5786;
        public static final int NavigationView_itemShapeAppearance = 5787;
        public static final int NavigationView_itemShapeAppearanceOverlay = 5788;
        public static final int NavigationView_itemShapeFillColor = 5789;
        public static final int NavigationView_itemShapeInsetBottom = 5790;
        public static final int NavigationView_itemShapeInsetEnd = 5791;
        public static final int NavigationView_itemShapeInsetStart = 5792;
        public static final int NavigationView_itemShapeInsetTop = 5793;
        public static final int NavigationView_itemTextAppearance = 5794;
        public static final int NavigationView_itemTextColor = 5795;
        public static final int NavigationView_menu = 5796;
        /**
         * OnClick holds clickAction at 5797 and targetId at 5798; the attr id for targetId is
         * 1275.
         */
        public static final int OnClick_clickAction = 5797;
        public static final int OnClick_targetId = 5798;
        /**
         * OnSwipe spans 5799 to 5809, eleven ids, and its offsets to attr vary. maxAcceleration
         * goes from 990 to 5802, an offset of 4812, but touchAnchorId goes from 1339 to 5807, an
         * offset of 4468. touchAnchorSide and touchRegionId follow at 5808 and 5809, against attr
         * 1340 and 1341.
         */
        public static final int OnSwipe_dragDirection = 5799;
        public static final int OnSwipe_dragScale = 5800;
        public static final int OnSwipe_limitBoundsTo = 5801;
        public static final int OnSwipe_maxAcceleration = 5802;
        public static final int OnSwipe_maxVelocity = 5803;
        public static final int OnSwipe_moveWhenScrollAtTop = 5804;
        public static final int OnSwipe_nestedScrollFlags = 5805;
        public static final int OnSwipe_onTouchUp = 5806;
        public static final int OnSwipe_touchAnchorId = 5807;
        public static final int OnSwipe_touchAnchorSide = 5808;
        public static final int OnSwipe_touchRegionId = 5809;
        /**
         * PlayerControlView spans 5810 to 5829 and PlayerView 5830 to 5861, and they share twenty
         * names at shifting distances. ad_marker_color is 5810 and 5830, 20 apart, but
         * unplayed_color is 5829 and 5859, 30 apart. PlayerView interleaves twelve extra names,
         * ten of them before unplayed_color, such as auto_show at 5832. attr holds each shared
         * name once, ad_marker_color at 82.
         */
        public static final int PlayerControlView_ad_marker_color = 5810;
        public static final int PlayerControlView_ad_marker_width = 5811;
        public static final int PlayerControlView_bar_height = 5812;
        public static final int PlayerControlView_buffered_color = 5813;
        public static final int PlayerControlView_controller_layout_id = 5814;
        public static final int PlayerControlView_fastforward_increment = 5815;
        public static final int PlayerControlView_played_ad_marker_color = 5816;
        public static final int PlayerControlView_played_color = 5817;
        public static final int PlayerControlView_repeat_toggle_modes = 5818;
        public static final int PlayerControlView_rewind_increment = 5819;
        public static final int PlayerControlView_scrubber_color = 5820;
        public static final int PlayerControlView_scrubber_disabled_size = 5821;
        public static final int PlayerControlView_scrubber_dragged_size = 5822;
        public static final int PlayerControlView_scrubber_drawable = 5823;
        public static final int PlayerControlView_scrubber_enabled_size = 5824;
        public static final int PlayerControlView_show_shuffle_button = 5825;
        public static final int PlayerControlView_show_timeout = 5826;
        public static final int PlayerControlView_time_bar_min_update_interval = 5827;
        public static final int PlayerControlView_touch_target_height = 5828;
        public static final int PlayerControlView_unplayed_color = 5829;
        public static final int PlayerView_ad_marker_color = 5830;
        public static final int PlayerView_ad_marker_width = 5831;
        public static final int PlayerView_auto_show = 5832;
        public static final int PlayerView_bar_height = 5833;
        public static final int PlayerView_buffered_color = 5834;
        public static final int PlayerView_controller_layout_id = 5835;
        public static final int PlayerView_default_artwork = 5836;
        public static final int PlayerView_fastforward_increment = 5837;
        public static final int PlayerView_hide_during_ads = 5838;
        public static final int PlayerView_hide_on_touch = 5839;
        public static final int PlayerView_keep_content_on_player_reset = 5840;
        public static final int PlayerView_played_ad_marker_color = 5841;
        public static final int PlayerView_played_color = 5842;
        /**
         * player_layout_id at 5843 and controller_layout_id at 5835 are both attribute ids. The
         * literal 5843 is not itself a layout id, and attr.player_layout_id is 1109.
         */
        public static final int PlayerView_player_layout_id = 5843;
        public static final int PlayerView_repeat_toggle_modes = 5844;
        /**
         * resize_mode is 5845 here against attr 1141, and surface_type at 5856 is against attr
         * 1238. These numbers only identify the attributes, so any mode or type value comes from
         * reading the attribute, not from these literals.
         */
        public static final int PlayerView_resize_mode = 5845;
        public static final int PlayerView_rewind_increment = 5846;
        public static final int PlayerView_scrubber_color = 5847;
        public static final int PlayerView_scrubber_disabled_size = 5848;
        public static final int PlayerView_scrubber_dragged_size = 5849;
        public static final int PlayerView_scrubber_drawable = 5850;
        public static final int PlayerView_scrubber_enabled_size = 5851;
        public static final int PlayerView_show_buffering = 5852;
        public static final int PlayerView_show_shuffle_button = 5853;
        public static final int PlayerView_show_timeout = 5854;
        public static final int PlayerView_shutter_background_color = 5855;
        public static final int PlayerView_surface_type = 5856;
        public static final int PlayerView_time_bar_min_update_interval = 5857;
        public static final int PlayerView_touch_target_height = 5858;
        public static final int PlayerView_unplayed_color = 5859;
        public static final int PlayerView_use_artwork = 5860;
        public static final int PlayerView_use_controller = 5861;
        /**
         * PopupWindow spans 5862 to 5864, and PopupWindowBackgroundState is the single id 5865. In
         * attr, overlapAnchor is 1081 and state_above_anchor is 1220.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 5862;
        public static final int PopupWindow_android_popupBackground = 5863;
        public static final int PopupWindow_overlapAnchor = 5864;
        public static final int PopupWindowBackgroundState_state_above_anchor = 5865;
        /**
         * PropertySet spans 5866 to 5870. Its android_alpha at 5866 is the android namespace's
         * alpha and is not paired with attr.alpha at 97, which is the package's own.
         * visibilityMode at 5870 matches attr 1359.
         */
        public static final int PropertySet_android_alpha = 5866;
        public static final int PropertySet_android_visibility = 5867;
        public static final int PropertySet_layout_constraintTag = 5868;
        public static final int PropertySet_motionProgress = 5869;
        public static final int PropertySet_visibilityMode = 5870;
        /**
         * RecycleListView (5871, 5872) and RecyclerView (5873 to 5884) differ by two letters in
         * their prefix. The two paddings here belong to the first group and correspond to attr
         * 1083 and 1086.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 5871;
        public static final int RecycleListView_paddingTopNoTitle = 5872;
        /**
         * RecyclerView spans 5873 to 5884, twelve ids. Its android_orientation at 5875 is one of
         * three same-named fields, with LinearLayoutCompat's 5491 and ViewPager2's 6240.
         * reverseLayout, spanCount and stackFromEnd at 5882 to 5884 correspond to attr 1142, 1207
         * and 1213.
         */
        public static final int RecyclerView_android_clipToPadding = 5873;
        public static final int RecyclerView_android_descendantFocusability = 5874;
        public static final int RecyclerView_android_orientation = 5875;
        public static final int RecyclerView_fastScrollEnabled = 5876;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5877;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5878;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5879;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5880;
        public static final int RecyclerView_layoutManager = 5881;
        public static final int RecyclerView_reverseLayout = 5882;
        public static final int RecyclerView_spanCount = 5883;
        public static final int RecyclerView_stackFromEnd = 5884;
        /**
         * ScrimInsetsFrameLayout holds only 5885. The next two names both end in
         * behavior_overlapTop but belong to the Layout and Params subgroups, 5886 and 5887, so the
         * full prefix decides which id a reader gets.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 5885;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5886;
        public static final int ScrollingViewBehavior_Params_behavior_overlapTop = 5887;
        /**
         * SearchView spans 5888 to 5904, seventeen ids, with its four android entries first.
         * android_maxWidth at 5891 is one of three android maxWidth ids here, with NavigationView
         * 5778 and SnackbarLayout 5931. It differs from the package-level Layout_maxWidth at 5485.
         */
        public static final int SearchView_android_focusable = 5888;
        public static final int SearchView_android_imeOptions = 5889;
        public static final int SearchView_android_inputType = 5890;
        public static final int SearchView_android_maxWidth = 5891;
        public static final int SearchView_closeIcon = 5892;
        public static final int SearchView_commitIcon = 5893;
        public static final int SearchView_defaultQueryHint = 5894;
        public static final int SearchView_goIcon = 5895;
        public static final int SearchView_iconifiedByDefault = 5896;
        public static final int SearchView_layout = 5897;
        public static final int SearchView_queryBackground = 5898;
        public static final int SearchView_queryHint = 5899;
        public static final int SearchView_searchHintIcon = 5900;
        public static final int SearchView_searchIcon = 5901;
        public static final int SearchView_submitBackground = 5902;
        public static final int SearchView_suggestionRowLayout = 5903;
        public static final int SearchView_voiceIcon = 5904;
        /**
         * ShaderImageView spans 5905 to 5917, thirteen ids that follow attr's si run 1188 to 1200
         * name for name at a steady offset of 4717. The run goes from siArrowPosition (1188 to
         * 5905) through siTriangleHeight (1200 to 5917).
         */
        public static final int ShaderImageView_siArrowPosition = 5905;
        public static final int ShaderImageView_siBorderAlpha = 5906;
        public static final int ShaderImageView_siBorderColor = 5907;
        public static final int ShaderImageView_siBorderType = 5908;
        public static final int ShaderImageView_siBorderWidth = 5909;
        public static final int ShaderImageView_siForeground = 5910;
        public static final int ShaderImageView_siRadius = 5911;
        public static final int ShaderImageView_siShape = 5912;
        public static final int ShaderImageView_siSquare = 5913;
        public static final int ShaderImageView_siStrokeCap = 5914;
        public static final int ShaderImageView_siStrokeJoin = 5915;
        public static final int ShaderImageView_siStrokeMiter = 5916;
        public static final int ShaderImageView_siTriangleHeight = 5917;
        /**
         * ShapeAppearance spans 5918 to 5927. A general cornerFamily at 5918 has four per-corner
         * variants at 5919 to 5922, then a general cornerSize at 5923 has four variants at 5924 to
         * 5927. Both times the corners come in BottomLeft, BottomRight, TopLeft, TopRight order.
         */
        public static final int ShapeAppearance_cornerFamily = 5918;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 5919;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 5920;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 5921;
        public static final int ShapeAppearance_cornerFamilyTopRight = 5922;
        public static final int ShapeAppearance_cornerSize = 5923;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 5924;
        public static final int ShapeAppearance_cornerSizeBottomRight = 5925;
        public static final int ShapeAppearance_cornerSizeTopLeft = 5926;
        public static final int ShapeAppearance_cornerSizeTopRight = 5927;
        /**
         * Snackbar holds snackbarButtonStyle at 5928 and snackbarStyle at 5929, which are 1205 and
         * 1206 in attr. SnackbarLayout, a separate prefix, starts at 5930.
         */
        public static final int Snackbar_snackbarButtonStyle = 5928;
        public static final int Snackbar_snackbarStyle = 5929;
        /**
         * SnackbarLayout spans 5930 to 5935. actionTextColorAlpha maps from attr 79 and
         * animationMode from 101, while maxActionInlineWidth maps from 991. Their attr sources are
         * far apart even though these six ids are consecutive.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 5930;
        public static final int SnackbarLayout_android_maxWidth = 5931;
        public static final int SnackbarLayout_animationMode = 5932;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5933;
        public static final int SnackbarLayout_elevation = 5934;
        public static final int SnackbarLayout_maxActionInlineWidth = 5935;
        /**
         * Spinner spans 5936 to 5940. Its popupTheme at 5940 and Toolbar_popupTheme at 6190 are
         * two styleable ids for one attr, popupTheme at 1112.
         */
        public static final int Spinner_android_dropDownWidth = 5936;
        public static final int Spinner_android_entries = 5937;
        public static final int Spinner_android_popupBackground = 5938;
        public static final int Spinner_android_prompt = 5939;
        public static final int Spinner_popupTheme = 5940;
        /**
         * State holds android_id at 5941 and constraints at 5942. constraints also appears as
         * Variant_constraints at 6227, a separate id.
         */
        public static final int State_android_id = 5941;
        public static final int State_constraints = 5942;
        /**
         * StateListDrawable spans 5943 to 5948, all of them android entries. StateListDrawableItem
         * at 5949 and StateSet at 5950 are one-field groups that follow.
         */
        public static final int StateListDrawable_android_constantSize = 5943;
        public static final int StateListDrawable_android_dither = 5944;
        public static final int StateListDrawable_android_enterFadeDuration = 5945;
        public static final int StateListDrawable_android_exitFadeDuration = 5946;
        public static final int StateListDrawable_android_variablePadding = 5947;
        public static final int StateListDrawable_android_visible = 5948;
        public static final int StateListDrawableItem_android_drawable = 5949;
        public static final int StateSet_defaultState = 5950;
        /**
         * SwitchCompat spans 5951 to 5964, fourteen ids. The final three, track, trackTint and
         * trackTintMode at 5962 to 5964, match attr 1343 to 1345 at an offset of 4619. thumbTint
         * and thumbTintMode at 5960 and 5961 match attr 1313 and 1314 at 4647.
         */
        public static final int SwitchCompat_android_textOff = 5951;
        public static final int SwitchCompat_android_textOn = 5952;
        public static final int SwitchCompat_android_thumb = 5953;
        public static final int SwitchCompat_showText = 5954;
        public static final int SwitchCompat_splitTrack = 5955;
        public static final int SwitchCompat_switchMinWidth = 5956;
        public static final int SwitchCompat_switchPadding = 5957;
        public static final int SwitchCompat_switchTextAppearance = 5958;
        public static final int SwitchCompat_thumbTextPadding = 5959;
        public static final int SwitchCompat_thumbTint = 5960;
        public static final int SwitchCompat_thumbTintMode = 5961;
        public static final int SwitchCompat_track = 5962;
        public static final int SwitchCompat_trackTint = 5963;
        public static final int SwitchCompat_trackTintMode = 5964;
        /**
         * SwitchMaterial's one field, 5965, is the third useMaterialThemeColors id in this class.
         * TabItem follows with three android ids, 5966 to 5968.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 5965;
        public static final int TabItem_android_icon = 5966;
        public static final int TabItem_android_layout = 5967;
        public static final int TabItem_android_text = 5968;
        /**
         * TabLayout spans 5969 to 5993, twenty-five ids, while attr has twenty-six tab names from
         * 1249 to 1274. From tabBackground to tabSelectedTextColor, each id is its attr id plus
         * 4720 (1249 to 5969, 1270 to 5990). attr's tabStyle at 1271 appears here as
         * MaterialComponentsTheme_tabStyle at 5582 instead. From tabTextAppearance on, the offset
         * is therefore 4719 (1272 to 5991, 1274 to 5993).
         */
        public static final int TabLayout_tabBackground = 5969;
        public static final int TabLayout_tabContentStart = 5970;
        public static final int TabLayout_tabGravity = 5971;
        public static final int TabLayout_tabIconTint = 5972;
        public static final int TabLayout_tabIconTintMode = 5973;
        public static final int TabLayout_tabIndicator = 5974;
        public static final int TabLayout_tabIndicatorAnimationDuration = 5975;
        public static final int TabLayout_tabIndicatorColor = 5976;
        public static final int TabLayout_tabIndicatorFullWidth = 5977;
        public static final int TabLayout_tabIndicatorGravity = 5978;
        public static final int TabLayout_tabIndicatorHeight = 5979;
        public static final int TabLayout_tabInlineLabel = 5980;
        public static final int TabLayout_tabMaxWidth = 5981;
        public static final int TabLayout_tabMinWidth = 5982;
        public static final int TabLayout_tabMode = 5983;
        public static final int TabLayout_tabPadding = 5984;
        public static final int TabLayout_tabPaddingBottom = 5985;
        public static final int TabLayout_tabPaddingEnd = 5986;
        public static final int TabLayout_tabPaddingStart = 5987;
        public static final int TabLayout_tabPaddingTop = 5988;
        public static final int TabLayout_tabRippleColor = 5989;
        public static final int TabLayout_tabSelectedTextColor = 5990;
        public static final int TabLayout_tabTextAppearance = 5991;
        public static final int TabLayout_tabTextColor = 5992;
        public static final int TabLayout_tabUnboundedRipple = 5993;
        /**
         * TextAppearance spans 5994 to 6009, sixteen ids. It carries both android_fontFamily at
         * 5994 and a plain fontFamily at 6006, twelve apart, one per namespace. textAllCaps at
         * 6008 corresponds to attr 1279.
         */
        public static final int TextAppearance_android_fontFamily = 5994;
        public static final int TextAppearance_android_shadowColor = 5995;
        public static final int TextAppearance_android_shadowDx = 5996;
        public static final int TextAppearance_android_shadowDy = 5997;
        public static final int TextAppearance_android_shadowRadius = 5998;
        public static final int TextAppearance_android_textColor = 5999;
        public static final int TextAppearance_android_textColorHint = 6000;
        public static final int TextAppearance_android_textColorLink = 6001;
        public static final int TextAppearance_android_textFontWeight = 6002;
        public static final int TextAppearance_android_textSize = 6003;
        public static final int TextAppearance_android_textStyle = 6004;
        public static final int TextAppearance_android_typeface = 6005;
        public static final int TextAppearance_fontFamily = 6006;
        public static final int TextAppearance_fontVariationSettings = 6007;
        public static final int TextAppearance_textAllCaps = 6008;
        public static final int TextAppearance_textLocale = 6009;
        /**
         * TextInputLayout spans 6010 to 6059, fifty ids ordered by suffix: box, counter, end icon,
         * error, helper, hint, password toggle, shape and start icon.
         */
        public static final int TextInputLayout_android_hint = 6010;
        public static final int TextInputLayout_android_textColorHint = 6011;
        public static final int TextInputLayout_boxBackgroundColor = 6012;
        public static final int TextInputLayout_boxBackgroundMode = 6013;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 6014;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6015;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 6016;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 6017;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 6018;
        public static final int TextInputLayout_boxStrokeColor = 6019;
        public static final int TextInputLayout_boxStrokeWidth = 6020;
        public static final int TextInputLayout_boxStrokeWidthFocused = 6021;
        public static final int TextInputLayout_counterEnabled = 6022;
        public static final int TextInputLayout_counterMaxLength = 6023;
        public static final int TextInputLayout_counterOverflowTextAppearance = 6024;
        public static final int TextInputLayout_counterOverflowTextColor = 6025;
        public static final int TextInputLayout_counterTextAppearance = 6026;
        public static final int TextInputLayout_counterTextColor = 6027;
        public static final int TextInputLayout_endIconCheckable = 6028;
        public static final int TextInputLayout_endIconContentDescription = 6029;
        public static final int TextInputLayout_endIconDrawable = 6030;
        public static final int TextInputLayout_endIconMode = 6031;
        public static final int TextInputLayout_endIconTint = 6032;
        public static final int TextInputLayout_endIconTintMode = 6033;
        public static final int TextInputLayout_errorEnabled = 6034;
        public static final int TextInputLayout_errorIconDrawable = 6035;
        public static final int TextInputLayout_errorIconTint = 6036;
        public static final int TextInputLayout_errorIconTintMode = 6037;
        public static final int TextInputLayout_errorTextAppearance = 6038;
        public static final int TextInputLayout_errorTextColor = 6039;
        public static final int TextInputLayout_helperText = 6040;
        public static final int TextInputLayout_helperTextEnabled = 6041;
        public static final int TextInputLayout_helperTextTextAppearance = 6042;
        public static final int TextInputLayout_helperTextTextColor = 6043;
        public static final int TextInputLayout_hintAnimationEnabled = 6044;
        public static final int TextInputLayout_hintEnabled = 6045;
        public static final int TextInputLayout_hintTextAppearance = 6046;
        public static final int TextInputLayout_hintTextColor = 6047;
        /**
         * The five passwordToggle ids 6048 to 6052 follow attr 1091 to 1095 at an offset of 4957,
         * in the order ContentDescription, Drawable, Enabled, Tint, TintMode.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 6048;
        public static final int TextInputLayout_passwordToggleDrawable = 6049;
        public static final int TextInputLayout_passwordToggleEnabled = 6050;
        public static final int TextInputLayout_passwordToggleTint = 6051;
        public static final int TextInputLayout_passwordToggleTintMode = 6052;
        public static final int TextInputLayout_shapeAppearance = 6053;
        public static final int TextInputLayout_shapeAppearanceOverlay = 6054;
        /**
         * The startIcon ids 6055 to 6059 follow attr 1215 to 1219 at an offset of 4840. The
         * endIcon run at 6028 to 6033 has six entries because it adds endIconMode at 6031, so
         * start and end entries cannot be paired by a fixed distance.
         */
        public static final int TextInputLayout_startIconCheckable = 6055;
        public static final int TextInputLayout_startIconContentDescription = 6056;
        public static final int TextInputLayout_startIconDrawable = 6057;
        public static final int TextInputLayout_startIconTint = 6058;
        public static final int TextInputLayout_startIconTintMode = 6059;
        /**
         * Theme spans 6060 to 6169, 110 ids, though the ThemeEnforcement lines split its
         * declarations. actionBarDivider is 6060 against attr 46, an offset of 6014, while
         * actionBarTheme is 6069 against attr 56, an offset of 6013. The drop comes from attr's
         * actionBarTextColor at 55, which has no Theme entry.
         */
        public static final int Theme_actionBarDivider = 6060;
        public static final int Theme_actionBarItemBackground = 6061;
        public static final int Theme_actionBarPopupTheme = 6062;
        public static final int Theme_actionBarSize = 6063;
        public static final int Theme_actionBarSplitStyle = 6064;
        public static final int Theme_actionBarStyle = 6065;
        public static final int Theme_actionBarTabBarStyle = 6066;
        public static final int Theme_actionBarTabStyle = 6067;
        public static final int Theme_actionBarTabTextStyle = 6068;
        public static final int Theme_actionBarTheme = 6069;
        public static final int Theme_actionBarWidgetTheme = 6070;
        public static final int Theme_actionButtonStyle = 6071;
        public static final int Theme_actionDropDownStyle = 6072;
        public static final int Theme_actionMenuTextAppearance = 6073;
        public static final int Theme_actionMenuTextColor = 6074;
        public static final int Theme_actionModeBackground = 6075;
        public static final int Theme_actionModeCloseButtonStyle = 6076;
        public static final int Theme_actionModeCloseDrawable = 6077;
        public static final int Theme_actionModeCopyDrawable = 6078;
        public static final int Theme_actionModeCutDrawable = 6079;
        public static final int Theme_actionModeFindDrawable = 6080;
        public static final int Theme_actionModePasteDrawable = 6081;
        public static final int Theme_actionModePopupWindowStyle = 6082;
        public static final int Theme_actionModeSelectAllDrawable = 6083;
        public static final int Theme_actionModeShareDrawable = 6084;
        public static final int Theme_actionModeSplitBackground = 6085;
        /**
         * These three ThemeEnforcement ids, 6170 to 6172, sit among the Theme fields but are
         * numbered after Theme's last id, 6169, and before Toolbar's 6173. A declaration's
         * position never affects its value, so reordering these lines changes nothing at runtime.
         */
        public static final int ThemeEnforcement_android_textAppearance = 6170;
        public static final int ThemeEnforcement_enforceMaterialTheme = 6171;
        public static final int ThemeEnforcement_enforceTextAppearance = 6172;
    


        /**
         * Theme resumes at 6086, one after Theme_actionModeSplitBackground at 6085, which comes
         * before the ThemeEnforcement lines. The Theme numbers therefore stay unbroken across the
         * interruption.
         */
        public static final int Theme_actionModeStyle = 6086;
        public static final int Theme_actionModeWebSearchDrawable = 6087;
        public static final int Theme_actionOverflowButtonStyle = 6088;
        public static final int Theme_actionOverflowMenuStyle = 6089;
        public static final int Theme_activityChooserViewStyle = 6090;
        public static final int Theme_alertDialogButtonGroupStyle = 6091;
        public static final int Theme_alertDialogCenterButtons = 6092;
        public static final int Theme_alertDialogStyle = 6093;
        public static final int Theme_alertDialogTheme = 6094;
        /**
         * Theme's two android entries, windowAnimationStyle at 6095 and windowIsFloating at 6096,
         * sit in alphabetical place among the theme names. MenuView carries its own
         * android_windowAnimationStyle at 5666.
         */
        public static final int Theme_android_windowAnimationStyle = 6095;
        public static final int Theme_android_windowIsFloating = 6096;
        public static final int Theme_autoCompleteTextViewStyle = 6097;
        public static final int Theme_borderlessButtonStyle = 6098;
        public static final int Theme_buttonBarButtonStyle = 6099;
        public static final int Theme_buttonBarNegativeButtonStyle = 6100;
        public static final int Theme_buttonBarNeutralButtonStyle = 6101;
        public static final int Theme_buttonBarPositiveButtonStyle = 6102;
        public static final int Theme_buttonBarStyle = 6103;
        public static final int Theme_buttonStyle = 6104;
        public static final int Theme_buttonStyleSmall = 6105;
        public static final int Theme_checkboxStyle = 6106;
        public static final int Theme_checkedTextViewStyle = 6107;
        /**
         * colorAccent through colorPrimaryDark, 6108 to 6114, are Theme's color ids.
         * MaterialComponentsTheme has its own colorAccent at 5570 and colorPrimary at 5572, so the
         * right id depends on which group is being read.
         */
        public static final int Theme_colorAccent = 6108;
        public static final int Theme_colorButtonNormal = 6109;
        public static final int Theme_colorControlActivated = 6110;
        public static final int Theme_colorControlHighlight = 6111;
        public static final int Theme_colorControlNormal = 6112;
        public static final int Theme_colorPrimary = 6113;
        public static final int Theme_colorPrimaryDark = 6114;
        public static final int Theme_colorSwitchThumbNormal = 6115;
        public static final int Theme_controlBackground = 6116;
        public static final int Theme_dialogPreferredPadding = 6117;
        public static final int Theme_dialogTheme = 6118;
        public static final int Theme_dividerHorizontal = 6119;
        public static final int Theme_dividerVertical = 6120;
        public static final int Theme_dropDownListViewStyle = 6121;
        public static final int Theme_dropdownListPreferredItemHeight = 6122;
        public static final int Theme_editTextBackground = 6123;
        public static final int Theme_editTextColor = 6124;
        public static final int Theme_editTextStyle = 6125;
        public static final int Theme_homeAsUpIndicator = 6126;
        public static final int Theme_imageButtonStyle = 6127;
        public static final int Theme_listChoiceBackgroundIndicator = 6128;
        public static final int Theme_listDividerAlertDialog = 6129;
        public static final int Theme_listPopupWindowStyle = 6130;
        public static final int Theme_listPreferredItemHeight = 6131;
        public static final int Theme_listPreferredItemHeightLarge = 6132;
        public static final int Theme_listPreferredItemHeightSmall = 6133;
        public static final int Theme_listPreferredItemPaddingLeft = 6134;
        public static final int Theme_listPreferredItemPaddingRight = 6135;
        public static final int Theme_panelBackground = 6136;
        public static final int Theme_panelMenuListTheme = 6137;
        public static final int Theme_panelMenuListWidth = 6138;
        public static final int Theme_popupMenuStyle = 6139;
        public static final int Theme_popupWindowStyle = 6140;
        public static final int Theme_radioButtonStyle = 6141;
        public static final int Theme_ratingBarStyle = 6142;
        public static final int Theme_searchViewStyle = 6143;
        public static final int Theme_seekBarStyle = 6144;
        public static final int Theme_selectableItemBackground = 6145;
        public static final int Theme_selectableItemBackgroundBorderless = 6146;
        public static final int Theme_spinnerDropDownItemStyle = 6147;
        public static final int Theme_spinnerStyle = 6148;
        public static final int Theme_switchStyle = 6149;
        /**
         * textAppearanceLargePopupMenu is 6150 here and 1290 in attr, an offset of 4860.
         * textAppearanceSearchResultSubtitle at 6153 comes from attr 1297, an offset of 4856,
         * because attr lists more text appearances between the two than Theme does.
         */
        public static final int Theme_textAppearanceLargePopupMenu = 6150;
        public static final int Theme_textAppearanceListItem = 6151;
        public static final int Theme_textAppearanceListItemSmall = 6152;
        public static final int Theme_textAppearanceSearchResultSubtitle = 6153;
        public static final int Theme_textAppearanceSearchResultTitle = 6154;
        public static final int Theme_textAppearanceSmallPopupMenu = 6155;
        public static final int Theme_textColorAlertDialogListItem = 6156;
        public static final int Theme_textColorSearchUrl = 6157;
        public static final int Theme_toolbarNavigationButtonStyle = 6158;
        public static final int Theme_toolbarStyle = 6159;
        /**
         * The ten window ids 6160 to 6169 follow attr's window run 1367 to 1376 name for name at a
         * steady 4793, from windowActionBar to windowNoTitle.
         */
        public static final int Theme_windowActionBar = 6160;
        public static final int Theme_windowActionBarOverlay = 6161;
        public static final int Theme_windowActionModeOverlay = 6162;
        public static final int Theme_windowFixedHeightMajor = 6163;
        public static final int Theme_windowFixedHeightMinor = 6164;
        public static final int Theme_windowFixedWidthMajor = 6165;
        public static final int Theme_windowFixedWidthMinor = 6166;
        public static final int Theme_windowMinWidthMajor = 6167;
        public static final int Theme_windowMinWidthMinor = 6168;
        public static final int Theme_windowNoTitle = 6169;
        /**
         * Toolbar spans 6173 to 6202, thirty ids, beginning right after ThemeEnforcement's 6172.
         */
        public static final int Toolbar_android_gravity = 6173;
        public static final int Toolbar_android_minHeight = 6174;
        public static final int Toolbar_buttonGravity = 6175;
        public static final int Toolbar_collapseContentDescription = 6176;
        public static final int Toolbar_collapseIcon = 6177;
        public static final int Toolbar_contentInsetEnd = 6178;
        public static final int Toolbar_contentInsetEndWithActions = 6179;
        public static final int Toolbar_contentInsetLeft = 6180;
        public static final int Toolbar_contentInsetRight = 6181;
        public static final int Toolbar_contentInsetStart = 6182;
        public static final int Toolbar_contentInsetStartWithNavigation = 6183;
        public static final int Toolbar_logo = 6184;
        public static final int Toolbar_logoDescription = 6185;
        public static final int Toolbar_maxButtonHeight = 6186;
        /**
         * Toolbar_menu at 6187 and Toolbar_popupTheme at 6190 have twins under NavigationView
         * (5796) and Spinner (5940). navigationContentDescription and navigationIcon at 6188 and
         * 6189 come from attr 1037 and 1038.
         */
        public static final int Toolbar_menu = 6187;
        public static final int Toolbar_navigationContentDescription = 6188;
        public static final int Toolbar_navigationIcon = 6189;
        public static final int Toolbar_popupTheme = 6190;
        public static final int Toolbar_subtitle = 6191;
        public static final int Toolbar_subtitleTextAppearance = 6192;
        public static final int Toolbar_subtitleTextColor = 6193;
        /**
         * The title run goes from 6194 to 6202. title maps from attr 1321 at an offset of 4873,
         * but titleMargin maps from 1323 at 4872 because attr's titleEnabled at 1322 has no
         * Toolbar entry. The offset then stays 4872 through titleTextColor, which goes from 1330
         * to 6202.
         */
        public static final int Toolbar_title = 6194;
        public static final int Toolbar_titleMargin = 6195;
        public static final int Toolbar_titleMarginBottom = 6196;
        public static final int Toolbar_titleMarginEnd = 6197;
        public static final int Toolbar_titleMarginStart = 6198;
        public static final int Toolbar_titleMarginTop = 6199;
        public static final int Toolbar_titleMargins = 6200;
        public static final int Toolbar_titleTextAppearance = 6201;
        public static final int Toolbar_titleTextColor = 6202;
        /**
         * Transform spans 6203 to 6216, fourteen ids. Eleven are android ones, from elevation to
         * translationZ. pivotAnchor, pivotX and pivotY at 6214 to 6216 match attr 1103 to 1105 at
         * an offset of 5111.
         */
        public static final int Transform_android_elevation = 6203;
        public static final int Transform_android_rotation = 6204;
        public static final int Transform_android_rotationX = 6205;
        public static final int Transform_android_rotationY = 6206;
        public static final int Transform_android_scaleX = 6207;
        public static final int Transform_android_scaleY = 6208;
        public static final int Transform_android_transformPivotX = 6209;
        public static final int Transform_android_transformPivotY = 6210;
        public static final int Transform_android_translationX = 6211;
        public static final int Transform_android_translationY = 6212;
        public static final int Transform_android_translationZ = 6213;
        public static final int Transform_pivotAnchor = 6214;
        public static final int Transform_pivotX = 6215;
        public static final int Transform_pivotY = 6216;
        /**
         * Transition spans 6217 to 6226, ten ids. motionInterpolator at 6223 maps from attr 1011,
         * staggered at 6225 from 1214 and transitionDisable at 6226 from 1346.
         */
        public static final int Transition_android_id = 6217;
        public static final int Transition_autoTransition = 6218;
        public static final int Transition_constraintSetEnd = 6219;
        public static final int Transition_constraintSetStart = 6220;
        public static final int Transition_duration = 6221;
        public static final int Transition_layoutDuringTransition = 6222;
        public static final int Transition_motionInterpolator = 6223;
        public static final int Transition_pathMotionArc = 6224;
        public static final int Transition_staggered = 6225;
        public static final int Transition_transitionDisable = 6226;
        /**
         * Variant spans 6227 to 6231. Its four region ids, 6228 to 6231, match attr 1129 to 1132
         * at an offset of 5099, in the order heightLessThan, heightMoreThan, widthLessThan,
         * widthMoreThan.
         */
        public static final int Variant_constraints = 6227;
        public static final int Variant_region_heightLessThan = 6228;
        public static final int Variant_region_heightMoreThan = 6229;
        public static final int Variant_region_widthLessThan = 6230;
        public static final int Variant_region_widthMoreThan = 6231;
        /**
         * View spans 6232 to 6236. android_theme at 6233 and the plain theme at 6236 are separate
         * ids for the two namespaces. paddingEnd and paddingStart at 6234 and 6235 map from attr
         * 1084 and 1085.
         */
        public static final int View_android_focusable = 6232;
        public static final int View_android_theme = 6233;
        public static final int View_paddingEnd = 6234;
        public static final int View_paddingStart = 6235;
        public static final int View_theme = 6236;
        /**
         * ViewBackgroundHelper spans 6237 to 6239. Its backgroundTint at 6238 is distinct from
         * MaterialButton_backgroundTint at 5517, though both carry the same attribute name.
         */
        public static final int ViewBackgroundHelper_android_background = 6237;
        public static final int ViewBackgroundHelper_backgroundTint = 6238;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6239;
        /**
         * ViewPager2 holds a single id, 6240, the third android_orientation in this class.
         */
        public static final int ViewPager2_android_orientation = 6240;
        /**
         * ViewStubCompat spans 6241 to 6243. 6243 is the largest value anywhere in this file, so
         * every id here fits well within int range.
         */
        public static final int ViewStubCompat_android_id = 6241;
        public static final int ViewStubCompat_android_inflatedId = 6242;
        public static final int ViewStubCompat_android_layout = 6243;
    }
    
    /**
     * Holds style ids from AlertDialog_AppCompat at 3501 to
     * ThemeOverlay_AppCompat_DayNight_ActionBar at 3928. The values rise by one per declaration,
     * so 428 declarations cover the range with no value repeated.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 3501;
        public static final int AlertDialog_AppCompat_Light = 3502;
        public static final int Animation_AppCompat_Dialog = 3503;
        public static final int Animation_AppCompat_DropDownUp = 3504;
        public static final int Animation_AppCompat_Tooltip = 3505;
        public static final int Animation_Design_BottomSheetDialog = 3506;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3507;
        /**
         * AppBarLayout at 3508 sits between the Animation ids 3503 to 3507 and the Base ids
         * starting at 3509, because numbering follows the sorted names. The style AppBarLayout is
         * not attr's appBarLayoutStyle, which is 103.
         */
        public static final int AppBarLayout = 3508;
        /**
         * The Base group runs from 3509 to 3722, the largest prefix here. A style and a Base style
         * with otherwise equal names are separate ids: AlertDialog_AppCompat is 3501 and
         * Base_AlertDialog_AppCompat is 3509, eight apart.
         */
        public static final int Base_AlertDialog_AppCompat = 3509;
        public static final int Base_AlertDialog_AppCompat_Light = 3510;
        public static final int Base_Animation_AppCompat_Dialog = 3511;
        public static final int Base_Animation_AppCompat_DropDownUp = 3512;
        public static final int Base_Animation_AppCompat_Tooltip = 3513;
        public static final int Base_CardView = 3514;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3515;
        public static final int Base_DialogWindowTitle_AppCompat = 3516;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3517;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3518;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3519;
        public static final int Base_TextAppearance_AppCompat = 3520;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3521;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3522;
        public static final int Base_TextAppearance_AppCompat_Button = 3523;
        public static final int Base_TextAppearance_AppCompat_Caption = 3524;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3525;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3526;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3527;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3528;
        public static final int Base_TextAppearance_AppCompat_Headline = 3529;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3530;
        public static final int Base_TextAppearance_AppCompat_Large = 3531;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3532;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3533;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3534;
        public static final int Base_TextAppearance_AppCompat_Medium = 3535;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3536;
        public static final int Base_TextAppearance_AppCompat_Menu = 3537;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3538;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3539;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3540;
        public static final int Base_TextAppearance_AppCompat_Small = 3541;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3542;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3543;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3544;
        public static final int Base_TextAppearance_AppCompat_Title = 3545;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3546;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3547;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3548;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3549;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3550;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3551;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3552;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3553;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3554;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3555;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3556;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3557;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3558;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3559;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3560;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3561;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3562;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3563;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3564;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3565;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3566;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3567;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3568;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3569;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3570;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3571;
        public static final int Base_ThemeOverlay_AppCompat = 3572;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3573;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3574;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3575;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3576;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3577;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3578;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3579;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3580;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3581;
        /**
         * Base_Theme_AppCompat at 3582 and its Light variant at 3589 are seven apart because
         * CompactMenu and the Dialog variants, 3583 to 3588, sort between them.
         */
        public static final int Base_Theme_AppCompat = 3582;
        public static final int Base_Theme_AppCompat_CompactMenu = 3583;
        public static final int Base_Theme_AppCompat_Dialog = 3584;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3585;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3586;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3587;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3588;
        public static final int Base_Theme_AppCompat_Light = 3589;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3590;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3591;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3592;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3593;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3594;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3595;
        /**
         * Base_Theme_MaterialComponents at 3596 begins nineteen MaterialComponents base themes, up
         * to 3614. Light at 3605 and Light_Bridge at 3606 are adjacent, but Dialog at 3599 and
         * Dialog_Bridge at 3602 are not, so a Bridge id cannot be computed from its base.
         */
        public static final int Base_Theme_MaterialComponents = 3596;
        public static final int Base_Theme_MaterialComponents_Bridge = 3597;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3598;
        public static final int Base_Theme_MaterialComponents_Dialog = 3599;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3600;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3601;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3602;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3603;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3604;
        public static final int Base_Theme_MaterialComponents_Light = 3605;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3606;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3607;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3608;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3609;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3610;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3611;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3612;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3613;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3614;
        /**
         * The version-marked Base names run 3615 to 3653 and sort as text, not by number, so V11
         * and V12 come first and V7 last. Base_V28_Theme_AppCompat is 3644 while
         * Base_V7_Theme_AppCompat is 3647, so a larger id does not mean a later version.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 3615;
        public static final int Base_V11_Theme_AppCompat_Dialog = 3616;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3617;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3618;
        public static final int Base_V12_Widget_AppCompat_EditText = 3619;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3620;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3621;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3622;
        public static final int Base_V14_Theme_MaterialComponents = 3623;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3624;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3625;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3626;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3627;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3628;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3629;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3630;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3631;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3632;
        public static final int Base_V21_Theme_AppCompat = 3633;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3634;
        public static final int Base_V21_Theme_AppCompat_Light = 3635;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3636;
        public static final int Base_V22_Theme_AppCompat = 3637;
        public static final int Base_V22_Theme_AppCompat_Light = 3638;
        public static final int Base_V23_Theme_AppCompat = 3639;
        public static final int Base_V23_Theme_AppCompat_Light = 3640;
        public static final int Base_V26_Theme_AppCompat = 3641;
        public static final int Base_V26_Theme_AppCompat_Light = 3642;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3643;
        public static final int Base_V28_Theme_AppCompat = 3644;
        public static final int Base_V28_Theme_AppCompat_Light = 3645;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3646;
        public static final int Base_V7_Theme_AppCompat = 3647;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3648;
        public static final int Base_V7_Theme_AppCompat_Light = 3649;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3650;
    


        /**
         * The count carries on at 3651 after 3650, across the blank lines; blank lines never
         * consume or skip a value.
         */
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3651;
        public static final int Base_V7_Widget_AppCompat_EditText = 3652;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3653;
        public static final int Base_Widget_AppCompat_ActionBar = 3654;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3655;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3656;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3657;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3658;
        public static final int Base_Widget_AppCompat_ActionButton = 3659;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3660;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3661;
        public static final int Base_Widget_AppCompat_ActionMode = 3662;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3663;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3664;
        public static final int Base_Widget_AppCompat_Button = 3665;
        public static final int Base_Widget_AppCompat_ButtonBar = 3666;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3667;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3668;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3669;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3670;
        public static final int Base_Widget_AppCompat_Button_Colored = 3671;
        public static final int Base_Widget_AppCompat_Button_Small = 3672;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3673;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3674;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3675;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3676;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3677;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3678;
        public static final int Base_Widget_AppCompat_EditText = 3679;
        public static final int Base_Widget_AppCompat_ImageButton = 3680;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3681;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3682;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3683;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3684;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3685;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3686;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3687;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3688;
        public static final int Base_Widget_AppCompat_ListMenuView = 3689;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3690;
        public static final int Base_Widget_AppCompat_ListView = 3691;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3692;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3693;
        public static final int Base_Widget_AppCompat_PopupMenu = 3694;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3695;
        public static final int Base_Widget_AppCompat_PopupWindow = 3696;
        public static final int Base_Widget_AppCompat_ProgressBar = 3697;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3698;
        public static final int Base_Widget_AppCompat_RatingBar = 3699;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3700;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3701;
        public static final int Base_Widget_AppCompat_SearchView = 3702;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3703;
        public static final int Base_Widget_AppCompat_SeekBar = 3704;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3705;
        public static final int Base_Widget_AppCompat_Spinner = 3706;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3707;
        public static final int Base_Widget_AppCompat_TextView = 3708;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3709;
        public static final int Base_Widget_AppCompat_Toolbar = 3710;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3711;
        public static final int Base_Widget_Design_TabLayout = 3712;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 3713;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 3714;
        public static final int Base_Widget_MaterialComponents_Chip = 3715;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 3716;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 3717;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3718;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 3719;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3720;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3721;
        public static final int Base_Widget_MaterialComponents_TextView = 3722;
        /**
         * CardHeader at 3723 and the three CardView styles at 3724 to 3726 follow the Base group.
         * CardView_Dark and CardView_Light are one above CardView and each other only because
         * their names sort together.
         */
        public static final int CardHeader = 3723;
        public static final int CardView = 3724;
        public static final int CardView_Dark = 3725;
        public static final int CardView_Light = 3726;
        public static final int ChatHeaderLayout = 3727;
        public static final int ChatHeaderTitle = 3728;
        public static final int ChatInputEditText = 3729;
        public static final int ChatMessageInfo = 3730;
        public static final int ChatMessageLayoutIncoming = 3731;
        public static final int ChatMessageLayoutOutcoming = 3732;
        public static final int ChatSDKTheme = 3733;
        public static final int ChatSendButton = 3734;
        public static final int ChatTheme = 3735;
        public static final int ChatWhoIsTyping = 3736;
        public static final int CircleIconStyle = 3737;
        public static final int Dexter_Internal_Theme_Transparent = 3738;
        public static final int EmptyTheme = 3739;
        public static final int ExoMediaButton = 3740;
        public static final int ExoMediaButton_FastForward = 3741;
        public static final int ExoMediaButton_Next = 3742;
        public static final int ExoMediaButton_Pause = 3743;
        public static final int ExoMediaButton_Play = 3744;
        public static final int ExoMediaButton_Previous = 3745;
        public static final int ExoMediaButton_Rewind = 3746;
        public static final int ExoMediaButton_VR = 3747;
        public static final int ImagePopupAnimation = 3748;
        public static final int LightTextInputLayoutStyle = 3749;
        public static final int MSV_ImageButton = 3750;
        /**
         * The MaterialAlertDialog styles, 3751 to 3760, are style ids. The styleable
         * MaterialAlertDialog group at 5503 to 5506 shares the prefix but names attributes, so the
         * two sets are never interchangeable.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 3751;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 3752;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 3753;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 3754;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 3755;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 3756;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 3757;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 3758;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 3759;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 3760;
        /**
         * style.MaterialButton is 3761, while the styleable group with that prefix runs 5512 to
         * 5531, so the bare name means a style only in this class.
         */
        public static final int MaterialButton = 3761;
        public static final int Matisse_Dracula = 3762;
        public static final int Matisse_Zhihu = 3763;
        /**
         * Platform names run 3764 to 3781. Each base name is followed directly by its Light
         * variant, including the version-marked ones V11 to V25 at 3773 to 3780, so each Light id
         * is its base id plus one, for example Platform_V21_AppCompat 3777 and its Light variant
         * 3778.
         */
        public static final int Platform_AppCompat = 3764;
        public static final int Platform_AppCompat_Light = 3765;
        public static final int Platform_MaterialComponents = 3766;
        public static final int Platform_MaterialComponents_Dialog = 3767;
        public static final int Platform_MaterialComponents_Light = 3768;
        public static final int Platform_MaterialComponents_Light_Dialog = 3769;
        public static final int Platform_ThemeOverlay_AppCompat = 3770;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3771;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3772;
        public static final int Platform_V11_AppCompat = 3773;
        public static final int Platform_V11_AppCompat_Light = 3774;
        public static final int Platform_V14_AppCompat = 3775;
        public static final int Platform_V14_AppCompat_Light = 3776;
        public static final int Platform_V21_AppCompat = 3777;
        public static final int Platform_V21_AppCompat_Light = 3778;
        public static final int Platform_V25_AppCompat = 3779;
        public static final int Platform_V25_AppCompat_Light = 3780;
        public static final int Platform_Widget_AppCompat_Spinner = 3781;
        public static final int Popup_Dracula = 3782;
        public static final int Popup_Zhihu = 3783;
        /**
         * RtlOverlay ids run 3784 to 3798 and RtlUnderlay ids 3799 to 3800. The two prefixes
         * differ in one word, so the full name, not a loose prefix match, decides which set a
         * style belongs to.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3784;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3785;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3786;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3787;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3788;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3789;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3790;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3791;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3792;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3793;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3794;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3795;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3796;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3797;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3798;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3799;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3800;
        /**
         * ShapeAppearanceOverlay at 3801 is a style id. attr.shapeAppearanceOverlay is 1171 and
         * styleable MaterialButton_shapeAppearanceOverlay is 5529, three numbers for names that
         * differ only in case or prefix. The overlay variants run to 3815, then the
         * ShapeAppearance styles take 3816 to 3820.
         */
        public static final int ShapeAppearanceOverlay = 3801;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 3802;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 3803;
        public static final int ShapeAppearanceOverlay_Cut = 3804;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 3805;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 3806;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 3807;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 3808;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 3809;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3810;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 3811;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 3812;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 3813;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 3814;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 3815;
        public static final int ShapeAppearance_MaterialComponents = 3816;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 3817;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 3818;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 3819;
        public static final int ShapeAppearance_MaterialComponents_Test = 3820;
        /**
         * The Test-named styles occupy 3821 to 3831. They are ordinary public constants like the
         * rest, visible to any code that can see this class.
         */
        public static final int TestStyleWithLineHeight = 3821;
        public static final int TestStyleWithLineHeightAppearance = 3822;
        public static final int TestStyleWithThemeLineHeightAttribute = 3823;
        public static final int TestStyleWithoutLineHeight = 3824;
        public static final int TestThemeWithLineHeight = 3825;
        public static final int TestThemeWithLineHeightDisabled = 3826;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3827;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 3828;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 3829;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 3830;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3831;
        /**
         * TextAppearance styles run 3832 to 3921 and share their first word with the styleable
         * TextAppearance group at 5994 to 6009. A name starting with TextAppearance_ does not show
         * which class it came from, so read the qualifier.
         */
        public static final int TextAppearance_AppCompat = 3832;
        public static final int TextAppearance_AppCompat_Body1 = 3833;
        public static final int TextAppearance_AppCompat_Body2 = 3834;
        public static final int TextAppearance_AppCompat_Button = 3835;
        public static final int TextAppearance_AppCompat_Caption = 3836;
        public static final int TextAppearance_AppCompat_Display1 = 3837;
        public static final int TextAppearance_AppCompat_Display2 = 3838;
        public static final int TextAppearance_AppCompat_Display3 = 3839;
        public static final int TextAppearance_AppCompat_Display4 = 3840;
        public static final int TextAppearance_AppCompat_Headline = 3841;
        public static final int TextAppearance_AppCompat_Inverse = 3842;
        public static final int TextAppearance_AppCompat_Large = 3843;
        public static final int TextAppearance_AppCompat_Large_Inverse = 3844;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 3845;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3846;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3847;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3848;
        public static final int TextAppearance_AppCompat_Medium = 3849;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 3850;
        public static final int TextAppearance_AppCompat_Menu = 3851;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 3852;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 3853;
        public static final int TextAppearance_AppCompat_Small = 3854;
        public static final int TextAppearance_AppCompat_Small_Inverse = 3855;
        public static final int TextAppearance_AppCompat_Subhead = 3856;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 3857;
        public static final int TextAppearance_AppCompat_Title = 3858;
        public static final int TextAppearance_AppCompat_Title_Inverse = 3859;
        public static final int TextAppearance_AppCompat_Tooltip = 3860;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 3861;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3862;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3863;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 3864;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3865;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3866;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3867;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3868;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3869;
        public static final int TextAppearance_AppCompat_Widget_Button = 3870;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3871;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3872;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3873;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3874;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3875;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3876;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3877;
        public static final int TextAppearance_AppCompat_Widget_Switch = 3878;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3879;
        /**
         * The Compat notification appearances take 3880 to 3889. Four base names are followed
         * directly by their Media variants, for example Notification_Info 3881 and
         * Notification_Info_Media 3882. Notification itself at 3880 and Notification_Media at 3885
         * are five apart.
         */
        public static final int TextAppearance_Compat_Notification = 3880;
        public static final int TextAppearance_Compat_Notification_Info = 3881;
        public static final int TextAppearance_Compat_Notification_Info_Media = 3882;
        public static final int TextAppearance_Compat_Notification_Line2 = 3883;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 3884;
        public static final int TextAppearance_Compat_Notification_Media = 3885;
        public static final int TextAppearance_Compat_Notification_Time = 3886;
        public static final int TextAppearance_Compat_Notification_Time_Media = 3887;
        public static final int TextAppearance_Compat_Notification_Title = 3888;
        public static final int TextAppearance_Compat_Notification_Title_Media = 3889;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 3890;
        public static final int TextAppearance_Design_Counter = 3891;
        public static final int TextAppearance_Design_Counter_Overflow = 3892;
        public static final int TextAppearance_Design_Error = 3893;
        public static final int TextAppearance_Design_HelperText = 3894;
        public static final int TextAppearance_Design_Hint = 3895;
        public static final int TextAppearance_Design_Snackbar_Message = 3896;
        public static final int TextAppearance_Design_Tab = 3897;
        public static final int TextAppearance_MaterialComponents_Badge = 3898;
        public static final int TextAppearance_MaterialComponents_Body1 = 3899;
        public static final int TextAppearance_MaterialComponents_Body2 = 3900;
        public static final int TextAppearance_MaterialComponents_Button = 3901;
        public static final int TextAppearance_MaterialComponents_Caption = 3902;
        public static final int TextAppearance_MaterialComponents_Chip = 3903;
        public static final int TextAppearance_MaterialComponents_Headline1 = 3904;
        public static final int TextAppearance_MaterialComponents_Headline2 = 3905;
        public static final int TextAppearance_MaterialComponents_Headline3 = 3906;
        public static final int TextAppearance_MaterialComponents_Headline4 = 3907;
        public static final int TextAppearance_MaterialComponents_Headline5 = 3908;
        public static final int TextAppearance_MaterialComponents_Headline6 = 3909;
        public static final int TextAppearance_MaterialComponents_Overline = 3910;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 3911;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 3912;
        public static final int TextAppearance_MaterialComponents_Tab = 3913;
        public static final int TextAppearance_StatusBar_EventContent = 3914;
        public static final int TextAppearance_StatusBar_EventContent_Info = 3915;
        public static final int TextAppearance_StatusBar_EventContent_Line2 = 3916;
        public static final int TextAppearance_StatusBar_EventContent_Time = 3917;
        public static final int TextAppearance_StatusBar_EventContent_Title = 3918;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3919;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3920;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 3921;
        public static final int TextInput = 3922;
        /**
         * ThemeOverlay styles close the class at 3923 to 3928. 3928 is the highest style id, well
         * below styleable's lowest, 5434.
         */
        public static final int ThemeOverlay_AppCompat = 3923;
        public static final int ThemeOverlay_AppCompat_ActionBar = 3924;
        public static final int ThemeOverlay_AppCompat_Dark = 3925;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 3926;
        public static final int ThemeOverlay_AppCompat_DayNight = 3927;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 3928;
    }
    
    /**
     * Holds ten boolean resource ids, 1380 to 1389, directly after attr's highest, 1379, and
     * before color's lowest, 1390. The fields hold ids only; no true or false value appears in
     * this class.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1380;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1381;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1382;
        public static final int abc_allow_stacked_button_bar = 1383;
        public static final int abc_config_actionMenuItemAllCaps = 1384;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1385;
        public static final int abc_config_closeDialogWhenTouchOutside = 1386;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1387;
        public static final int is_iconics_content_provider_enabled = 1388;
        /**
         * mtrl_btn_textappearance_all_caps is 1389, a bool id. attr.textAllCaps at 1279 and
         * styleable TextAppearance_textAllCaps at 6008 are ids of another kind for a similarly
         * named attribute and cannot stand in for it.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1389;
    }
    
    /**
     * Holds attribute ids from 42 upward to 1379, numbered in sorted name order, which is why the
     * three capitalised names at 42 to 44 come before every lowercase one. These ids name the
     * attributes themselves, while styleable numbers the same names again per group, as maxHeight
     * here at 994 and Layout_maxHeight there at 5484.
     */
    public static final class attr {
        public static final int DialogsListView = 42;
        /**
         * attr.MessageInput at 43 is one id for the whole name, while styleable uses MessageInput_
         * as a prefix for thirty-two ids starting at 5669. Likewise, MessagesList here is 44 and
         * its styleable group spans 5701 to 5750.
         */
        public static final int MessageInput = 43;
        public static final int MessagesList = 44;
        /**
         * The actionBar names run 45 to 57, and Theme repeats eleven of them from 6060 to 6070.
         * actionBarBackgroundColor at 45 and actionBarTextColor at 55 are the two without a Theme
         * entry, so Theme's offset drops from 6014 to 6013 after actionBarTabTextStyle.
         */
        public static final int actionBarBackgroundColor = 45;
        public static final int actionBarDivider = 46;
        public static final int actionBarItemBackground = 47;
        public static final int actionBarPopupTheme = 48;
        public static final int actionBarSize = 49;
        public static final int actionBarSplitStyle = 50;
        public static final int actionBarStyle = 51;
        public static final int actionBarTabBarStyle = 52;
        public static final int actionBarTabStyle = 53;
        public static final int actionBarTabTextStyle = 54;
        public static final int actionBarTextColor = 55;
        public static final int actionBarTheme = 56;
        public static final int actionBarWidgetTheme = 57;
        public static final int actionButtonStyle = 58;
        public static final int actionDropDownStyle = 59;
        public static final int actionLayout = 60;
        public static final int actionMenuTextAppearance = 61;
        public static final int actionMenuTextColor = 62;
        public static final int actionModeBackground = 63;
        public static final int actionModeCloseButtonStyle = 64;
        public static final int actionModeCloseDrawable = 65;
        public static final int actionModeCopyDrawable = 66;
        public static final int actionModeCutDrawable = 67;
        public static final int actionModeFindDrawable = 68;
        public static final int actionModePasteDrawable = 69;
        public static final int actionModePopupWindowStyle = 70;
        public static final int actionModeSelectAllDrawable = 71;
        public static final int actionModeShareDrawable = 72;
        public static final int actionModeSplitBackground = 73;
        public static final int actionModeStyle = 74;
        public static final int actionModeWebSearchDrawable = 75;
        public static final int actionOverflowButtonStyle = 76;
        public static final int actionOverflowMenuStyle = 77;
        public static final int actionProviderClass = 78;
        public static final int actionTextColorAlpha = 79;
        public static final int actionViewClass = 80;
        public static final int activityChooserViewStyle = 81;
        /**
         * ad_marker_color at 82 and ad_marker_width at 83 are single attr ids used by two
         * styleable groups: PlayerControlView at 5810 and 5811, and PlayerView at 5830 and 5831.
         */
        public static final int ad_marker_color = 82;
        public static final int ad_marker_width = 83;
        /**
         * The album names, 84 to 89, sort between ad_marker_width and alertDialogButtonGroupStyle,
         * which is the only reason their numbers sit here.
         */
        public static final int album_dropdown_count_color = 84;
        public static final int album_dropdown_title_color = 85;
        public static final int album_element_color = 86;
        public static final int album_emptyView = 87;
        public static final int album_emptyView_textColor = 88;
        public static final int album_thumbnail_placeholder = 89;
        public static final int alertDialogButtonGroupStyle = 90;
        public static final int alertDialogCenterButtons = 91;
        public static final int alertDialogStyle = 92;
        public static final int alertDialogTheme = 93;
        public static final int alignContent = 94;
        public static final int alignItems = 95;
        public static final int allowStacking = 96;
        /**
         * alpha at 97 is the package's own attribute. PropertySet_android_alpha at 5866 names the
         * android namespace's alpha instead, so this id is not its source.
         */
        public static final int alpha = 97;
        public static final int alphabeticModifiers = 98;
        public static final int altSrc = 99;
        public static final int animate_relativeTo = 100;
        public static final int animationMode = 101;
        public static final int anonymousButtonColor = 102;
        public static final int appBarLayoutStyle = 103;
        public static final int applyMotionScene = 104;
        public static final int arcMode = 105;
        public static final int arrowHeadLength = 106;
        public static final int arrowShaftLength = 107;
        /**
         * These attachmentButton ids start at 108, 109 and 110 and line up with styleable
         * MessageInput 5669, 5670 and 5671. The offset of 5561 holds only for these names.
         */
        public static final int attachmentButtonBackground = 108;
        public static final int attachmentButtonDefaultBgColor = 109;
        public static final int attachmentButtonDefaultBgDisabledColor = 110;
    


        /**
         * maxAcceleration is 990 here and OnSwipe_maxAcceleration is 5802 in styleable.
         * maxActionInlineWidth at 991 has its styleable twin in SnackbarLayout at 5935, though the
         * two neighbours here belong to unrelated groups there.
         */
        public static final int maxAcceleration = 990;
        public static final int maxActionInlineWidth = 991;
        public static final int maxButtonHeight = 992;
        public static final int maxCharacterCount = 993;
        /**
         * The size limits maxHeight 994, maxWidth 998, minHeight 1001 and minWidth 1003 are not
         * consecutive here but are consecutive in Layout at 5484 to 5487. Their offsets therefore
         * run 4490, 4487, 4485 and 4484.
         */
        public static final int maxHeight = 994;
        public static final int maxImageSize = 995;
        public static final int maxLine = 996;
        public static final int maxVelocity = 997;
        public static final int maxWidth = 998;
        public static final int measureWithLargestChild = 999;
        /**
         * menu at 1000 has two styleable twins, NavigationView_menu 5796 and Toolbar_menu 6187;
         * one attr id stands behind both.
         */
        public static final int menu = 1000;
        public static final int minHeight = 1001;
        public static final int minTouchTargetSize = 1002;
        public static final int minWidth = 1003;
        public static final int mock_diagonalsColor = 1004;
        public static final int mock_label = 1005;
        public static final int mock_labelBackgroundColor = 1006;
        public static final int mock_labelColor = 1007;
        public static final int mock_showDiagonals = 1008;
        public static final int mock_showLabel = 1009;
        /**
         * motionDebug 1010 maps to MotionLayout 5768, motionPathRotate 1012 to Motion 5759,
         * motionProgress 1013 to both MotionLayout 5769 and PropertySet 5869, and motionStagger
         * 1014 to Motion 5760. Consecutive ids here scatter across several styleable groups.
         */
        public static final int motionDebug = 1010;
        public static final int motionInterpolator = 1011;
        public static final int motionPathRotate = 1012;
        public static final int motionProgress = 1013;
        public static final int motionStagger = 1014;
        public static final int motionTarget = 1015;
        public static final int motion_postLayoutCollision = 1016;
        public static final int motion_triggerOnCollision = 1017;
        public static final int moveWhenScrollAtTop = 1018;
        /**
         * The seventeen ms ids, 1019 to 1035, have the same order as styleable MaterialSpinner
         * 5609 to 5625, so a constant 4590 converts one to the other across this run. mock uses
         * 4747 and si uses 4717, each run with its own offset.
         */
        public static final int ms_arrow_tint = 1019;
        public static final int ms_background_color = 1020;
        public static final int ms_background_selector = 1021;
        public static final int ms_dropdown_height = 1022;
        public static final int ms_dropdown_max_height = 1023;
        public static final int ms_hide_arrow = 1024;
        public static final int ms_hint = 1025;
        public static final int ms_hint_color = 1026;
        public static final int ms_padding_bottom = 1027;
        public static final int ms_padding_left = 1028;
        public static final int ms_padding_right = 1029;
        public static final int ms_padding_top = 1030;
        public static final int ms_popup_padding_bottom = 1031;
        public static final int ms_popup_padding_left = 1032;
        public static final int ms_popup_padding_right = 1033;
        public static final int ms_popup_padding_top = 1034;
        public static final int ms_text_color = 1035;
        public static final int multiChoiceItemLayout = 1036;
        public static final int navigationContentDescription = 1037;
        public static final int navigationIcon = 1038;
        public static final int navigationMode = 1039;
        public static final int navigationViewStyle = 1040;
        public static final int nestedScrollFlags = 1041;
        public static final int number = 1042;
        public static final int numericModifiers = 1043;
        /**
         * onCross 1044 through onShow 1048 are five consecutive ids, of which MotionHelper keeps
         * only onHide and onShow, as 5763 and 5764. onTouchUp at 1049 belongs to OnSwipe at 5806.
         */
        public static final int onCross = 1044;
        public static final int onHide = 1045;
        public static final int onNegativeCross = 1046;
        public static final int onPositiveCross = 1047;
        public static final int onShow = 1048;
        public static final int onTouchUp = 1049;
        /**
         * The three onlineIndicator colors, 1050 to 1052, sort directly before the outcoming run
         * that starts at 1053.
         */
        public static final int onlineIndicatorBorderColor = 1050;
        public static final int onlineIndicatorOfflineColor = 1051;
        public static final int onlineIndicatorOnlineColor = 1052;
        /**
         * The outcoming names run 1053 to 1080 and include names styleable MessagesList does not
         * list: outcomingIconDrawable at 1063 and the six outcomingReply ids at 1068 to 1073. The
         * MessagesList offset therefore falls from 4676 to 4675, then to 4669, across this run.
         */
        public static final int outcomingBubbleDrawable = 1053;
        public static final int outcomingBubblePaddingBottom = 1054;
        public static final int outcomingBubblePaddingLeft = 1055;
        public static final int outcomingBubblePaddingRight = 1056;
        public static final int outcomingBubblePaddingTop = 1057;
        public static final int outcomingDefaultBubbleColor = 1058;
        public static final int outcomingDefaultBubblePressedColor = 1059;
        public static final int outcomingDefaultBubbleSelectedColor = 1060;
        public static final int outcomingDefaultImageOverlayPressedColor = 1061;
        public static final int outcomingDefaultImageOverlaySelectedColor = 1062;
        public static final int outcomingIconDrawable = 1063;
        public static final int outcomingImageOverlayDrawable = 1064;
        public static final int outcomingImageTimeTextColor = 1065;
        public static final int outcomingImageTimeTextSize = 1066;
        public static final int outcomingImageTimeTextStyle = 1067;
        public static final int outcomingReplyBackgroundColor = 1068;
        public static final int outcomingReplyDividerColor = 1069;
        public static final int outcomingReplyDrawable = 1070;
        public static final int outcomingReplyImageDrawable = 1071;
        public static final int outcomingReplyTextColor = 1072;
        public static final int outcomingReplyTextSize = 1073;
        public static final int outcomingTextColor = 1074;
        public static final int outcomingTextLinkColor = 1075;
        public static final int outcomingTextSize = 1076;
        public static final int outcomingTextStyle = 1077;
        public static final int outcomingTimeTextColor = 1078;
        public static final int outcomingTimeTextSize = 1079;
        public static final int outcomingTimeTextStyle = 1080;
        public static final int overlapAnchor = 1081;
        public static final int overlay = 1082;
        public static final int paddingBottomNoButtons = 1083;
        public static final int paddingEnd = 1084;
        public static final int paddingStart = 1085;
        public static final int paddingTopNoTitle = 1086;
        public static final int page_bg = 1087;
        public static final int panelBackground = 1088;
        public static final int panelMenuListTheme = 1089;
        public static final int panelMenuListWidth = 1090;
        public static final int passwordToggleContentDescription = 1091;
        public static final int passwordToggleDrawable = 1092;
        public static final int passwordToggleEnabled = 1093;
        public static final int passwordToggleTint = 1094;
        public static final int passwordToggleTintMode = 1095;
        public static final int pathMotionArc = 1096;
        /**
         * path_percent at 1097 and perpendicularPath_percent at 1102 bracket percentHeight to
         * percentY, 1098 to 1101, purely through name sorting; neighbouring ids here imply no
         * shared purpose.
         */
        public static final int path_percent = 1097;
        public static final int percentHeight = 1098;
        public static final int percentWidth = 1099;
        public static final int percentX = 1100;
        public static final int percentY = 1101;
        public static final int perpendicularPath_percent = 1102;
        /**
         * pivotAnchor, pivotX and pivotY at 1103 to 1105 reappear in Transform at 6214 to 6216, a
         * steady 5111 apart.
         */
        public static final int pivotAnchor = 1103;
        public static final int pivotX = 1104;
        public static final int pivotY = 1105;
        public static final int placeholder_emptyVisibility = 1106;
        /**
         * played_ad_marker_color 1107, played_color 1108 and player_layout_id 1109 are shared by
         * the player groups. PlayerControlView uses the first two, at 5816 and 5817, and
         * PlayerView uses all three, at 5841, 5842 and 5843.
         */
        public static final int played_ad_marker_color = 1107;
        public static final int played_color = 1108;
        public static final int player_layout_id = 1109;
        public static final int popupMenuBackground = 1110;
        public static final int popupMenuStyle = 1111;
        public static final int popupTheme = 1112;
        public static final int popupWindowStyle = 1113;
        public static final int preserveIconSpacing = 1114;
        public static final int pressedTranslationZ = 1115;
        public static final int preview_bottomToolbar_apply_textColor = 1116;
        public static final int preview_bottomToolbar_back_textColor = 1117;
        public static final int progress = 1118;
        public static final int progressBarPadding = 1119;
        public static final int progressBarStyle = 1120;
        public static final int queryBackground = 1121;
        public static final int queryHint = 1122;
        public static final int radioButtonStyle = 1123;
        public static final int rangeFillColor = 1124;
        public static final int ratingBarStyle = 1125;
        public static final int ratingBarStyleIndicator = 1126;
        public static final int ratingBarStyleSmall = 1127;
        public static final int recyclerViewStyle = 1128;
        public static final int region_heightLessThan = 1129;
        public static final int region_heightMoreThan = 1130;
        public static final int region_widthLessThan = 1131;
        public static final int region_widthMoreThan = 1132;
        public static final int registerButtonColor = 1133;
        public static final int repeat_toggle_modes = 1134;
        /**
         * replyBackgroundColor 1135 through replyTextSize 1138 are separate from the
         * outcomingReply ids at 1068 to 1073. The names differ only by the outcoming prefix, and
         * each has its own number.
         */
        public static final int replyBackgroundColor = 1135;
        public static final int replyDividerColor = 1136;
        public static final int replyTextPadding = 1137;
        public static final int replyTextSize = 1138;
        public static final int resetPasswordButtonColor = 1139;
        public static final int resetPasswordButtonTextColor = 1140;
        public static final int resize_mode = 1141;
        public static final int reverseLayout = 1142;
        public static final int rewind_increment = 1143;
        /**
         * rippleColor at 1144 is the single id behind both MaterialButton_rippleColor 5527 and
         * MaterialCardView_rippleColor 5557.
         */
        public static final int rippleColor = 1144;
        public static final int round = 1145;
        public static final int roundPercent = 1146;
        public static final int saturation = 1147;
        public static final int scrimAnimationDuration = 1148;
        public static final int scrimBackground = 1149;
        public static final int scrimVisibleHeightTrigger = 1150;
        /**
         * The scrubber ids 1151 to 1155 map to PlayerControlView 5820 to 5824 at an offset of
         * 4669, and to PlayerView 5847 to 5851 at 4696.
         */
        public static final int scrubber_color = 1151;
        public static final int scrubber_disabled_size = 1152;
        public static final int scrubber_dragged_size = 1153;
        public static final int scrubber_drawable = 1154;
        public static final int scrubber_enabled_size = 1155;
        /**
         * The search names 1156 to 1164 feed two styleable groups. searchBackIcon,
         * searchBackground, searchCloseIcon, the two suggestion names and searchVoiceIcon go to
         * MaterialSearchView. searchHintIcon 1159 and searchIcon 1160 go to SearchView at 5900 and
         * 5901.
         */
        public static final int searchBackIcon = 1156;
        public static final int searchBackground = 1157;
        public static final int searchCloseIcon = 1158;
        public static final int searchHintIcon = 1159;
        public static final int searchIcon = 1160;
        public static final int searchSuggestionBackground = 1161;
        public static final int searchSuggestionIcon = 1162;
        public static final int searchViewStyle = 1163;
        public static final int searchVoiceIcon = 1164;
        public static final int seekBarStyle = 1165;
        public static final int selectableItemBackground = 1166;
        public static final int selectableItemBackgroundBorderless = 1167;
        /**
         * shapeAppearance 1168 and shapeAppearanceOverlay 1171 bracket the Large and Medium
         * component ids, 1169 and 1170, with SmallComponent after at 1172. Because of this name
         * sorting, the overlay is not the base id plus one.
         */
        public static final int shapeAppearance = 1168;
        public static final int shapeAppearanceLargeComponent = 1169;
        public static final int shapeAppearanceMediumComponent = 1170;
        public static final int shapeAppearanceOverlay = 1171;
        public static final int shapeAppearanceSmallComponent = 1172;
        public static final int showAsAction = 1173;
        public static final int showAttachmentButton = 1174;
        public static final int showDivider = 1175;
        public static final int showDividerHorizontal = 1176;
        public static final int showDividerVertical = 1177;
        public static final int showDividers = 1178;
        public static final int showMotionSpec = 1179;
        public static final int showPaths = 1180;
        public static final int showText = 1181;
        public static final int showTitle = 1182;
        public static final int show_buffering = 1183;
        public static final int show_shuffle_button = 1184;
        public static final int show_timeout = 1185;
        public static final int shrinkMotionSpec = 1186;
        public static final int shutter_background_color = 1187;
        /**
         * The thirteen si ids, 1188 to 1200, line up with ShaderImageView 5905 to 5917 at an
         * offset of 4717.
         */
        public static final int siArrowPosition = 1188;
        public static final int siBorderAlpha = 1189;
        public static final int siBorderColor = 1190;
        public static final int siBorderType = 1191;
        public static final int siBorderWidth = 1192;
        public static final int siForeground = 1193;
        public static final int siRadius = 1194;
        public static final int siShape = 1195;
        public static final int siSquare = 1196;
        public static final int siStrokeCap = 1197;
        public static final int siStrokeJoin = 1198;
        public static final int siStrokeMiter = 1199;
        public static final int siTriangleHeight = 1200;
        public static final int singleChoiceItemLayout = 1201;
        public static final int singleLine = 1202;
        public static final int singleSelection = 1203;
        public static final int sizePercent = 1204;
        public static final int snackbarButtonStyle = 1205;
        public static final int snackbarStyle = 1206;
        public static final int spanCount = 1207;
        public static final int spinBars = 1208;
        public static final int spinnerDropDownItemStyle = 1209;
        public static final int spinnerStyle = 1210;
        public static final int splitTrack = 1211;
        public static final int srcCompat = 1212;
        public static final int stackFromEnd = 1213;
        public static final int staggered = 1214;
        public static final int startIconCheckable = 1215;
        public static final int startIconContentDescription = 1216;
        public static final int startIconDrawable = 1217;
        public static final int startIconTint = 1218;
        public static final int startIconTintMode = 1219;
        /**
         * The state ids 1220 to 1225 are attribute ids. Only state_above_anchor and state_dragged
         * have styleable twins here: PopupWindowBackgroundState 5865 and
         * MaterialCardView_state_dragged 5560.
         */
        public static final int state_above_anchor = 1220;
        public static final int state_collapsed = 1221;
        public static final int state_collapsible = 1222;
        public static final int state_dragged = 1223;
        public static final int state_liftable = 1224;
        public static final int state_lifted = 1225;
        public static final int statusBarBackground = 1226;
        public static final int statusBarForeground = 1227;
        public static final int statusBarScrim = 1228;
        public static final int strokeColor = 1229;
        public static final int strokeWidth = 1230;
        public static final int subMenuArrow = 1231;
        public static final int submitBackground = 1232;
        public static final int subtitle = 1233;
        public static final int subtitleTextAppearance = 1234;
        public static final int subtitleTextColor = 1235;
        public static final int subtitleTextStyle = 1236;
        public static final int suggestionRowLayout = 1237;
        public static final int surface_type = 1238;
        public static final int switchMinWidth = 1239;
        public static final int switchPadding = 1240;
        public static final int switchStyle = 1241;
        public static final int switchTextAppearance = 1242;
        /**
         * The system bubble and message ids run 1243 to 1248. The color class separately holds
         * selector_system_message at 1660, a color id with no numeric tie to these.
         */
        public static final int systemDefaultBubbleColor = 1243;
        public static final int systemDefaultBubblePressedColor = 1244;
        public static final int systemDefaultBubbleSelectedColor = 1245;
        public static final int systemMessageBubbleDrawable = 1246;
        public static final int systemMessageTextColor = 1247;
        public static final int systemMessageTextSize = 1248;
        /**
         * The twenty-six tab ids, 1249 to 1274, include tabStyle at 1271, which styleable places
         * under MaterialComponentsTheme at 5582 rather than TabLayout. That one name is why
         * TabLayout's offset changes from 4720 to 4719.
         */
        public static final int tabBackground = 1249;
        public static final int tabContentStart = 1250;
        public static final int tabGravity = 1251;
        public static final int tabIconTint = 1252;
        public static final int tabIconTintMode = 1253;
        public static final int tabIndicator = 1254;
        public static final int tabIndicatorAnimationDuration = 1255;
        public static final int tabIndicatorColor = 1256;
        public static final int tabIndicatorFullWidth = 1257;
        public static final int tabIndicatorGravity = 1258;
        public static final int tabIndicatorHeight = 1259;
        public static final int tabInlineLabel = 1260;
        public static final int tabMaxWidth = 1261;
        public static final int tabMinWidth = 1262;
        public static final int tabMode = 1263;
        public static final int tabPadding = 1264;
        public static final int tabPaddingBottom = 1265;
        public static final int tabPaddingEnd = 1266;
        public static final int tabPaddingStart = 1267;
        public static final int tabPaddingTop = 1268;
        public static final int tabRippleColor = 1269;
        public static final int tabSelectedTextColor = 1270;
        public static final int tabStyle = 1271;
        public static final int tabTextAppearance = 1272;
        public static final int tabTextColor = 1273;
        public static final int tabUnboundedRipple = 1274;
        public static final int targetId = 1275;
        public static final int telltales_tailColor = 1276;
        public static final int telltales_tailScale = 1277;
        public static final int telltales_velocityMode = 1278;
        /**
         * textAllCaps at 1279 and the text appearance ids 1280 to 1301 form one sorted run.
         * MaterialComponentsTheme picks thirteen of them and numbers them consecutively, 5583 to
         * 5595, without the names it skips.
         */
        public static final int textAllCaps = 1279;
        public static final int textAppearanceBody1 = 1280;
        public static final int textAppearanceBody2 = 1281;
        public static final int textAppearanceButton = 1282;
        public static final int textAppearanceCaption = 1283;
        public static final int textAppearanceHeadline1 = 1284;
        public static final int textAppearanceHeadline2 = 1285;
        public static final int textAppearanceHeadline3 = 1286;
        public static final int textAppearanceHeadline4 = 1287;
        public static final int textAppearanceHeadline5 = 1288;
        public static final int textAppearanceHeadline6 = 1289;
        public static final int textAppearanceLargePopupMenu = 1290;
        public static final int textAppearanceLineHeightEnabled = 1291;
        public static final int textAppearanceListItem = 1292;
        public static final int textAppearanceListItemSecondary = 1293;
        public static final int textAppearanceListItemSmall = 1294;
        public static final int textAppearanceOverline = 1295;
        public static final int textAppearancePopupMenuHeader = 1296;
        public static final int textAppearanceSearchResultSubtitle = 1297;
        public static final int textAppearanceSearchResultTitle = 1298;
        public static final int textAppearanceSmallPopupMenu = 1299;
        public static final int textAppearanceSubtitle1 = 1300;
        public static final int textAppearanceSubtitle2 = 1301;
        public static final int textAutoLink = 1302;
        public static final int textColorAlertDialogListItem = 1303;
        public static final int textColorSearchUrl = 1304;
        public static final int textEndPadding = 1305;
        public static final int textInputStyle = 1306;
        public static final int textLocale = 1307;
        public static final int textStartPadding = 1308;
        /**
         * theme at 1309 maps to View_theme 6236. View_android_theme at 6233 is the android
         * namespace's theme and has no id in this class.
         */
        public static final int theme = 1309;
        public static final int themeLineHeight = 1310;
        public static final int thickness = 1311;
        public static final int thumbTextPadding = 1312;
        public static final int thumbTint = 1313;
        public static final int thumbTintMode = 1314;
        public static final int tickMark = 1315;
        public static final int tickMarkTint = 1316;
        public static final int tickMarkTintMode = 1317;
        public static final int time_bar_min_update_interval = 1318;
        public static final int tint = 1319;
        public static final int tintMode = 1320;
        /**
         * title at 1321 maps to Toolbar_title 6194, and subtitle at 1233 maps to Toolbar_subtitle
         * 6191. The styleable ids are three apart even though the attr ids are 88 apart.
         */
        public static final int title = 1321;
        public static final int titleEnabled = 1322;
        public static final int titleMargin = 1323;
        public static final int titleMarginBottom = 1324;
        public static final int titleMarginEnd = 1325;
        public static final int titleMarginStart = 1326;
        public static final int titleMarginTop = 1327;
        public static final int titleMargins = 1328;
        public static final int titleTextAppearance = 1329;
        public static final int titleTextColor = 1330;
        public static final int titleTextStyle = 1331;
        public static final int toolbar = 1332;
        public static final int toolbarId = 1333;
        public static final int toolbarNavigationButtonStyle = 1334;
        public static final int toolbarStyle = 1335;
        public static final int tooltipForegroundColor = 1336;
        public static final int tooltipFrameBackground = 1337;
        public static final int tooltipText = 1338;
        /**
         * touchAnchorId, touchAnchorSide and touchRegionId at 1339 to 1341 go to OnSwipe 5807 to
         * 5809. touch_target_height at 1342 goes instead to both player groups, at 5828 and 5858.
         */
        public static final int touchAnchorId = 1339;
        public static final int touchAnchorSide = 1340;
        public static final int touchRegionId = 1341;
        public static final int touch_target_height = 1342;
        public static final int track = 1343;
        public static final int trackTint = 1344;
        public static final int trackTintMode = 1345;
        public static final int transitionDisable = 1346;
        public static final int transitionEasing = 1347;
        public static final int transitionPathRotate = 1348;
        public static final int triggerId = 1349;
        public static final int triggerReceiver = 1350;
        public static final int triggerSlack = 1351;
        public static final int ttcIndex = 1352;
        public static final int unplayed_color = 1353;
        public static final int useCompatPadding = 1354;
        public static final int useMaterialThemeColors = 1355;
        public static final int use_artwork = 1356;
        public static final int use_controller = 1357;
        public static final int viewInflaterClass = 1358;
        public static final int visibilityMode = 1359;
        public static final int voiceIcon = 1360;
        public static final int warmth = 1361;
        public static final int waveDecay = 1362;
        public static final int waveOffset = 1363;
        public static final int wavePeriod = 1364;
        public static final int waveShape = 1365;
        public static final int waveVariesBy = 1366;
        /**
         * The ten window ids, 1367 to 1376, are mirrored in Theme at 6160 to 6169. The year ids
         * after them, 1377 to 1379, close the class and reappear in MaterialCalendar at 5540 to
         * 5542.
         */
        public static final int windowActionBar = 1367;
        public static final int windowActionBarOverlay = 1368;
        public static final int windowActionModeOverlay = 1369;
        public static final int windowFixedHeightMajor = 1370;
        public static final int windowFixedHeightMinor = 1371;
        public static final int windowFixedWidthMajor = 1372;
        public static final int windowFixedWidthMinor = 1373;
        public static final int windowMinWidthMajor = 1374;
        public static final int windowMinWidthMinor = 1375;
        public static final int windowNoTitle = 1376;
        /**
         * yearSelectedStyle at 1377 begins the last three attr ids. 1379 is the highest value in
         * attr, and bool's first id, 1380, follows it directly.
         */
        public static final int yearSelectedStyle = 1377;
        public static final int yearStyle = 1378;
        public static final int yearTodayStyle = 1379;
    }
    
    /**
     * Holds color resource ids from 1390 to 1708, directly after bool's 1389, with each integer in
     * that range used once in declaration order. black reads 1430, which is an identifier and not
     * a packed color, so using one of these numbers as a drawable color value would give an
     * unrelated color.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1390;
        public static final int abc_background_cache_hint_selector_material_light = 1391;
        public static final int abc_btn_colored_borderless_text_material = 1392;
        public static final int abc_btn_colored_text_material = 1393;
        public static final int abc_color_highlight_material = 1394;
        public static final int abc_hint_foreground_material_dark = 1395;
        public static final int abc_hint_foreground_material_light = 1396;
        public static final int abc_input_method_navigation_guard = 1397;
        public static final int abc_primary_text_disable_only_material_dark = 1398;
        public static final int abc_primary_text_disable_only_material_light = 1399;
        public static final int abc_primary_text_material_dark = 1400;
        public static final int abc_primary_text_material_light = 1401;
        public static final int abc_search_url_text = 1402;
        public static final int abc_search_url_text_normal = 1403;
        public static final int abc_search_url_text_pressed = 1404;
        public static final int abc_search_url_text_selected = 1405;
        public static final int abc_secondary_text_material_dark = 1406;
        public static final int abc_secondary_text_material_light = 1407;
        public static final int abc_tint_btn_checkable = 1408;
        public static final int abc_tint_default = 1409;
        public static final int abc_tint_edittext = 1410;
        public static final int abc_tint_seek_thumb = 1411;
        public static final int abc_tint_spinner = 1412;
        public static final int abc_tint_switch_thumb = 1413;
        public static final int abc_tint_switch_track = 1414;
        /**
         * accent at 1415 is a color id. The theme attributes named colorAccent are styleable 5570
         * and 6108, a different kind of id, so neither can stand in for the other.
         */
        public static final int accent = 1415;
        public static final int accent_material_dark = 1416;
        public static final int accent_material_light = 1417;
        public static final int anonymous_button_color = 1418;
        public static final int app_bar_icon_color = 1419;
        public static final int app_bar_text_color = 1420;
        /**
         * av_color1 to av_color4 and av_color_bg take 1421 to 1425. array.av_colors at 41 shares
         * their prefix but is an array id, and nothing in this class ties it to these five.
         */
        public static final int av_color1 = 1421;
        public static final int av_color2 = 1422;
        public static final int av_color3 = 1423;
        public static final int av_color4 = 1424;
        public static final int av_color_bg = 1425;
        public static final int background_floating_material_dark = 1426;
        public static final int background_floating_material_light = 1427;
        public static final int background_material_dark = 1428;
        public static final int background_material_light = 1429;
        /**
         * black at 1430 and white at 1679 are ids, not color values. white60 at 1680 and the
         * numbered whites 1681 to 1684 are separate entries that follow white only by name.
         */
        public static final int black = 1430;
        public static final int blocked_primary_icon_color = 1431;
        public static final int blocked_secondary_icon_color = 1432;
        public static final int blue = 1433;
        public static final int blue_light = 1434;
        public static final int bright_foreground_disabled_material_dark = 1435;
        public static final int bright_foreground_disabled_material_light = 1436;
        public static final int bright_foreground_inverse_material_dark = 1437;
        public static final int bright_foreground_inverse_material_light = 1438;
        public static final int bright_foreground_material_dark = 1439;
        public static final int bright_foreground_material_light = 1440;
        public static final int button_material_dark = 1441;
        public static final int button_material_light = 1442;
        public static final int cardview_dark_background = 1443;
        public static final int cardview_light_background = 1444;
        public static final int cardview_shadow_end_color = 1445;
        public static final int cardview_shadow_start_color = 1446;
        public static final int chat_orange = 1447;
        public static final int checkbox_themeable_attribute_color = 1448;
        public static final int contacts_primary_color = 1449;
        public static final int contacts_secondary_color = 1450;
        public static final int cornflower_blue_light_40 = 1451;
        public static final int cornflower_blue_two = 1452;
        public static final int cornflower_blue_two_24 = 1453;
        public static final int cornflower_blue_two_dark = 1454;
        public static final int dark_gray = 1455;
        public static final int dark_grey_two = 1456;
        public static final int dark_mint = 1457;
        public static final int dark_text = 1458;
        public static final int design_bottom_navigation_shadow_color = 1459;
        public static final int design_box_stroke_color = 1460;
        /**
         * The dark default design colors, 1461 to 1473, and the plain default ones, 1474 to 1486,
         * list the same thirteen suffixes in the same order, so each default id is its dark twin
         * plus 13. For example, background is 1461 and 1474, and surface is 1473 and 1486.
         */
        public static final int design_dark_default_color_background = 1461;
        public static final int design_dark_default_color_error = 1462;
        public static final int design_dark_default_color_on_background = 1463;
        public static final int design_dark_default_color_on_error = 1464;
        public static final int design_dark_default_color_on_primary = 1465;
        public static final int design_dark_default_color_on_secondary = 1466;
        public static final int design_dark_default_color_on_surface = 1467;
        public static final int design_dark_default_color_primary = 1468;
        public static final int design_dark_default_color_primary_dark = 1469;
        public static final int design_dark_default_color_primary_variant = 1470;
        public static final int design_dark_default_color_secondary = 1471;
        public static final int design_dark_default_color_secondary_variant = 1472;
        public static final int design_dark_default_color_surface = 1473;
        public static final int design_default_color_background = 1474;
        public static final int design_default_color_error = 1475;
        public static final int design_default_color_on_background = 1476;
        public static final int design_default_color_on_error = 1477;
        public static final int design_default_color_on_primary = 1478;
        public static final int design_default_color_on_secondary = 1479;
        public static final int design_default_color_on_surface = 1480;
        public static final int design_default_color_primary = 1481;
        public static final int design_default_color_primary_dark = 1482;
        public static final int design_default_color_primary_variant = 1483;
        public static final int design_default_color_secondary = 1484;
        public static final int design_default_color_secondary_variant = 1485;
        public static final int design_default_color_surface = 1486;
        public static final int design_error = 1487;
        public static final int design_fab_shadow_end_color = 1488;
        public static final int design_fab_shadow_mid_color = 1489;
        public static final int design_fab_shadow_start_color = 1490;
        public static final int design_fab_stroke_end_inner_color = 1491;
        public static final int design_fab_stroke_end_outer_color = 1492;
        public static final int design_fab_stroke_top_inner_color = 1493;
        public static final int design_fab_stroke_top_outer_color = 1494;
        public static final int design_icon_tint = 1495;
        public static final int design_snackbar_background_color = 1496;
        public static final int design_textinput_error_color = 1497;
        public static final int design_tint_password_toggle = 1498;
        public static final int dialog_date_text = 1499;
        public static final int dialog_divider = 1500;
        public static final int dialog_message_text = 1501;
        public static final int dialog_title_text = 1502;
        public static final int dialog_unread_bubble = 1503;
        public static final int dialog_unread_text = 1504;
        public static final int dim_foreground_disabled_material_dark = 1505;
        public static final int dim_foreground_disabled_material_light = 1506;
        public static final int dim_foreground_material_dark = 1507;
        public static final int dim_foreground_material_light = 1508;
        /**
         * Two parallel color families with matching suffixes start here, at 1509, and later at
         * 1685. The later family has one extra name at 1698, so twins are 176 apart before it and
         * 177 after. For example, album_dropdown_count_text is 1509 and 1685, while page_bg is
         * 1525 and 1702.
         */
        public static final int dracula_album_dropdown_count_text = 1509;
        public static final int dracula_album_dropdown_thumbnail_placeholder = 1510;
        public static final int dracula_album_dropdown_title_text = 1511;
        public static final int dracula_album_empty_view = 1512;
        public static final int dracula_album_popup_bg = 1513;
        public static final int dracula_bottom_toolbar_apply = 1514;
        public static final int dracula_bottom_toolbar_apply_text = 1515;
        public static final int dracula_bottom_toolbar_apply_text_disable = 1516;
        public static final int dracula_bottom_toolbar_bg = 1517;
        public static final int dracula_bottom_toolbar_preview = 1518;
        public static final int dracula_bottom_toolbar_preview_text = 1519;
        public static final int dracula_bottom_toolbar_preview_text_disable = 1520;
        public static final int dracula_capture = 1521;
        public static final int dracula_item_checkCircle_backgroundColor = 1522;
        public static final int dracula_item_checkCircle_borderColor = 1523;
        public static final int dracula_item_placeholder = 1524;
        public static final int dracula_page_bg = 1525;
        public static final int dracula_preview_bottom_toolbar_apply = 1526;
        public static final int dracula_preview_bottom_toolbar_apply_text = 1527;
        public static final int dracula_preview_bottom_toolbar_apply_text_disable = 1528;
        public static final int dracula_preview_bottom_toolbar_back_text = 1529;
        public static final int dracula_primary = 1530;
        public static final int dracula_primary_dark = 1531;
        public static final int edit_profile_icon_color = 1532;
        public static final int error_color_material_dark = 1533;
        public static final int error_color_material_light = 1534;
        public static final int exo_edit_mode_background_color = 1535;
        public static final int exo_error_message_background_color = 1536;
        public static final int fab_icon_color = 1537;
        public static final int foreground_material_dark = 1538;
        public static final int foreground_material_light = 1539;
        public static final int gray = 1540;
        public static final int gray_dark_50 = 1541;
        public static final int gray_light = 1542;
        public static final int gray_very_light = 1543;
        public static final int green_light = 1544;
        public static final int highlighted_text_material_dark = 1545;
        public static final int highlighted_text_material_light = 1546;
        public static final int hint_foreground_material_dark = 1547;
        public static final int hint_foreground_material_light = 1548;
        public static final int incoming_reply = 1549;
        public static final int light_input_box_stroke = 1550;
        public static final int login_button_color = 1551;
        public static final int logout_button_color = 1552;
        public static final int material_blue_grey_800 = 1553;
        public static final int material_blue_grey_900 = 1554;
        public static final int material_blue_grey_950 = 1555;
        public static final int material_deep_teal_200 = 1556;
        public static final int material_deep_teal_500 = 1557;
        public static final int material_grey_100 = 1558;
        public static final int material_grey_300 = 1559;
        public static final int material_grey_50 = 1560;
        public static final int material_grey_600 = 1561;
        public static final int material_grey_800 = 1562;
        public static final int material_grey_850 = 1563;
        public static final int material_grey_900 = 1564;
        public static final int material_on_background_disabled = 1565;
        public static final int material_on_background_emphasis_high_type = 1566;
        public static final int material_on_background_emphasis_medium = 1567;
        public static final int material_on_primary_disabled = 1568;
        public static final int material_on_primary_emphasis_high_type = 1569;
        public static final int material_on_primary_emphasis_medium = 1570;
        public static final int material_on_surface_disabled = 1571;
        public static final int material_on_surface_emphasis_high_type = 1572;
        public static final int material_on_surface_emphasis_medium = 1573;
        public static final int message_time = 1574;
        /**
         * The mtrl color ids run 1575 to 1627, fifty-three entries ordered by name. Neighbours
         * such as mtrl_btn_bg_color_disabled at 1579 and mtrl_btn_bg_color_selector at 1580 are
         * adjacent only through sorting.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1575;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1576;
        public static final int mtrl_bottom_nav_item_tint = 1577;
        public static final int mtrl_bottom_nav_ripple_color = 1578;
        public static final int mtrl_btn_bg_color_disabled = 1579;
        public static final int mtrl_btn_bg_color_selector = 1580;
        public static final int mtrl_btn_ripple_color = 1581;
        public static final int mtrl_btn_stroke_color_selector = 1582;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1583;
        public static final int mtrl_btn_text_btn_ripple_color = 1584;
        public static final int mtrl_btn_text_color_disabled = 1585;
        public static final int mtrl_btn_text_color_selector = 1586;
        public static final int mtrl_btn_transparent_bg_color = 1587;
        public static final int mtrl_calendar_item_stroke_color = 1588;
        public static final int mtrl_calendar_selected_range = 1589;
        public static final int mtrl_card_view_foreground = 1590;
        public static final int mtrl_card_view_ripple = 1591;
        public static final int mtrl_chip_background_color = 1592;
        public static final int mtrl_chip_close_icon_tint = 1593;
        public static final int mtrl_chip_ripple_color = 1594;
        public static final int mtrl_chip_surface_color = 1595;
        public static final int mtrl_chip_text_color = 1596;
        public static final int mtrl_choice_chip_background_color = 1597;
        public static final int mtrl_choice_chip_ripple_color = 1598;
        public static final int mtrl_choice_chip_text_color = 1599;
        public static final int mtrl_error = 1600;
        public static final int mtrl_extended_fab_bg_color_selector = 1601;
        public static final int mtrl_extended_fab_ripple_color = 1602;
        public static final int mtrl_extended_fab_text_color_selector = 1603;
        public static final int mtrl_fab_ripple_color = 1604;
        public static final int mtrl_filled_background_color = 1605;
        public static final int mtrl_filled_icon_tint = 1606;
        public static final int mtrl_filled_stroke_color = 1607;
        public static final int mtrl_indicator_text_color = 1608;
        public static final int mtrl_navigation_item_background_color = 1609;
        public static final int mtrl_navigation_item_icon_tint = 1610;
        public static final int mtrl_navigation_item_text_color = 1611;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1612;
        public static final int mtrl_outlined_icon_tint = 1613;
        public static final int mtrl_outlined_stroke_color = 1614;
        public static final int mtrl_popupmenu_overlay_color = 1615;
        public static final int mtrl_scrim_color = 1616;
        public static final int mtrl_tabs_colored_ripple_color = 1617;
        public static final int mtrl_tabs_icon_color_selector = 1618;
        public static final int mtrl_tabs_icon_color_selector_colored = 1619;
        public static final int mtrl_tabs_legacy_text_color_selector = 1620;
        public static final int mtrl_tabs_ripple_color = 1621;
        public static final int mtrl_text_btn_text_color_selector = 1622;
        public static final int mtrl_textinput_default_box_stroke_color = 1623;
        public static final int mtrl_textinput_disabled_color = 1624;
        public static final int mtrl_textinput_filled_box_default_background_color = 1625;
        public static final int mtrl_textinput_focused_box_stroke_color = 1626;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1627;
        public static final int notification_action_color_filter = 1628;
        public static final int notification_icon_bg_color = 1629;
        public static final int notification_material_background_media_default_color = 1630;
        public static final int preview_bottom_size = 1631;
        public static final int preview_bottom_toolbar_bg = 1632;
        /**
         * primary at 1633 and primary_dark at 1634 are distinct from primary_dark_material_dark
         * and primary_dark_material_light at 1635 and 1636, despite the shared start of the names.
         */
        public static final int primary = 1633;
        public static final int primary_dark = 1634;
        public static final int primary_dark_material_dark = 1635;
        public static final int primary_dark_material_light = 1636;
        public static final int primary_green = 1637;
        public static final int primary_green_dark = 1638;
        public static final int primary_material_dark = 1639;
        public static final int primary_material_light = 1640;
        public static final int primary_text_default_material_dark = 1641;
        public static final int primary_text_default_material_light = 1642;
        public static final int primary_text_disabled_material_dark = 1643;
        public static final int primary_text_disabled_material_light = 1644;
        public static final int profile_icon_color = 1645;
        public static final int red = 1646;
        public static final int red_dark = 1647;
        public static final int red_light = 1648;
        public static final int register_button_color = 1649;
        public static final int reset_password_button_color = 1650;
        public static final int ripple_material_dark = 1651;
        public static final int ripple_material_light = 1652;
        public static final int search_layover_bg = 1653;
        public static final int secondary_text_default_material_dark = 1654;
        public static final int secondary_text_default_material_light = 1655;
        public static final int secondary_text_disabled_material_dark = 1656;
        public static final int secondary_text_disabled_material_light = 1657;
        /**
         * The three selector ids, incoming, outcoming and system at 1658 to 1660, are color ids.
         * The related bubble attributes in attr, such as systemMessageBubbleDrawable at 1246, are
         * numbered separately.
         */
        public static final int selector_incoming_bubble = 1658;
        public static final int selector_outcoming_bubble = 1659;
        public static final int selector_system_message = 1660;
        public static final int switch_thumb_disabled_material_dark = 1661;
        public static final int switch_thumb_disabled_material_light = 1662;
        public static final int switch_thumb_material_dark = 1663;
        public static final int switch_thumb_material_light = 1664;
        public static final int switch_thumb_normal_material_dark = 1665;
        public static final int switch_thumb_normal_material_light = 1666;
        public static final int tab_icon_color = 1667;
        public static final int test_mtrl_calendar_day = 1668;
        public static final int test_mtrl_calendar_day_selected = 1669;
        public static final int text_primary = 1670;
        public static final int thread_default_icon_color = 1671;
        public static final int tooltip_background_dark = 1672;
        public static final int tooltip_background_light = 1673;
        /**
         * transparent at 1674 is an id whose number bears no relation to any alpha value. The
         * warm_grey names follow at 1675 to 1678 by sorting.
         */
        public static final int transparent = 1674;
        public static final int warm_grey = 1675;
        public static final int warm_grey_four = 1676;
        public static final int warm_grey_three = 1677;
        public static final int warm_grey_two = 1678;
        public static final int white = 1679;
        public static final int white60 = 1680;
        public static final int white_five = 1681;
        public static final int white_four = 1682;
        public static final int white_three = 1683;
        public static final int white_two = 1684;
        public static final int zhihu_album_dropdown_count_text = 1685;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 1686;
        public static final int zhihu_album_dropdown_title_text = 1687;
        public static final int zhihu_album_empty_view = 1688;
        public static final int zhihu_album_popup_bg = 1689;
        public static final int zhihu_bottom_toolbar_apply = 1690;
        public static final int zhihu_bottom_toolbar_apply_text = 1691;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 1692;
        public static final int zhihu_bottom_toolbar_bg = 1693;
        public static final int zhihu_bottom_toolbar_preview = 1694;
        public static final int zhihu_bottom_toolbar_preview_text = 1695;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 1696;
        public static final int zhihu_capture = 1697;
        public static final int zhihu_check_original_radio_disable = 1698;
        public static final int zhihu_item_checkCircle_backgroundColor = 1699;
        public static final int zhihu_item_checkCircle_borderColor = 1700;
        public static final int zhihu_item_placeholder = 1701;
        public static final int zhihu_page_bg = 1702;
        public static final int zhihu_preview_bottom_toolbar_apply = 1703;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 1704;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 1705;
        public static final int zhihu_preview_bottom_toolbar_back_text = 1706;
        public static final int zhihu_primary = 1707;
        /**
         * 1708 is the last color id, so the color band ends well before the style ids that begin
         * at 3501.
         */
        public static final int zhihu_primary_dark = 1708;
    }
    
    /**
     * Holds animation ids from 1 to 40, the lowest values in the file. No shown field in any class
     * holds zero or a negative number, and array's single id, 41, continues directly after this
     * class.
     */
    public static final class anim {
        /**
         * abc_fade_in at 1 and abc_fade_out at 2 begin twelve abc ids, 1 to 12. Enter and exit
         * pairs such as abc_popup_enter 4 with abc_popup_exit 5, and abc_tooltip_enter 11 with
         * abc_tooltip_exit 12, are adjacent because their names sort together.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The checkbox animation ids 13 to 18 and the radio ones 19 to 24 each hold six entries.
         * Each radio to-on id is its to-off twin plus 3; for example, the dot group ids are 19 and
         * 22.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * The design ids 25 to 30 come in in-and-out pairs: bottom sheet 25 and 26, fab 27 and 28,
         * snackbar 29 and 30. Each out id is its in id plus one.
         */
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_fab_in = 27;
        public static final int design_fab_out = 28;
        public static final int design_snackbar_in = 29;
        public static final int design_snackbar_out = 30;
        /**
         * The fragment ids run 31 to 37. open_enter 36 and open_exit 37 come after
         * fast_out_extra_slow_in at 35, while close_enter and close_exit are 31 and 32, so enter
         * and exit pair by adjacency only within each prefix.
         */
        public static final int fragment_close_enter = 31;
        public static final int fragment_close_exit = 32;
        public static final int fragment_fade_enter = 33;
        public static final int fragment_fade_exit = 34;
        public static final int fragment_fast_out_extra_slow_in = 35;
        public static final int fragment_open_enter = 36;
        public static final int fragment_open_exit = 37;
        /**
         * The three mtrl ids, 38 to 40, end the class. mtrl_card_lowers_interpolator at 40 is the
         * highest anim value.
         */
        public static final int mtrl_bottom_sheet_slide_in = 38;
        public static final int mtrl_bottom_sheet_slide_out = 39;
        public static final int mtrl_card_lowers_interpolator = 40;
    }
    
    /**
     * Holds a single array id, 41, placed between anim's last value, 40, and attr's first, 42.
     */
    public static final class array {
        public static final int av_colors = 41;
    }
}
