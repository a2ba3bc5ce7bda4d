package sdk.chat.ui;

/**
 * All members are static, so no instance of this class is needed. Every field is a compile-time
 * constant, which Java copies into each class that reads it. Changing a number here leaves the old
 * value in any caller that is not recompiled.
 */
public final class R2 {

	/**
	 * Each name is the styleable name, an underscore, then the attribute name. Across the whole
	 * class the values run from 5434 to 5744 with no gap and no repeat: 5744 - 5434 + 1 = 311
	 * constants, one per line. Inserting an entry shifts every later value by one. Being constant
	 * expressions, these can serve as case labels, and two equal values in one switch would not
	 * compile.
	 */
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
		public static final int Layout_layout_constrainedHeight = 5435;
		public static final int Layout_layout_constrainedWidth = 5436;
		public static final int Layout_layout_constraintBaseline_creator = 5437;
		public static final int Layout_layout_constraintBaseline_toBaselineOf = 5438;
		public static final int Layout_layout_constraintBottom_creator = 5439;
		public static final int Layout_layout_constraintBottom_toBottomOf = 5440;
		public static final int Layout_layout_constraintBottom_toTopOf = 5441;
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
		public static final int Layout_layout_editor_absoluteX = 5476;
		public static final int Layout_layout_editor_absoluteY = 5477;
		public static final int Layout_layout_goneMarginBottom = 5478;
		public static final int Layout_layout_goneMarginEnd = 5479;
		public static final int Layout_layout_goneMarginLeft = 5480;
		public static final int Layout_layout_goneMarginRight = 5481;
		public static final int Layout_layout_goneMarginStart = 5482;
		public static final int Layout_layout_goneMarginTop = 5483;
		/**
		 * maxHeight, maxWidth, minHeight and minWidth have no layout_ prefix. They come after
		 * every layout_ entry because 'm' sorts after 'l', and that order fixes their values at
		 * 5484 to 5487.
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
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5489;
		public static final int LinearLayoutCompat_android_gravity = 5490;
		public static final int LinearLayoutCompat_android_orientation = 5491;
		public static final int LinearLayoutCompat_android_weightSum = 5492;
		public static final int LinearLayoutCompat_divider = 5493;
		public static final int LinearLayoutCompat_dividerPadding = 5494;
		public static final int LinearLayoutCompat_measureWithLargestChild = 5495;
		public static final int LinearLayoutCompat_showDividers = 5496;
		/**
		 * LinearLayoutCompat_Layout is its own group and follows the whole LinearLayoutCompat
		 * group, even though capital 'L' would sort before lowercase letters in plain character
		 * order. Groups are ordered by styleable name first, then by attribute within each group.
		 * Its four values run from 5497 to 5500.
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
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 5502;
		/**
		 * MaterialAlertDialog comes before MaterialAlertDialogTheme because a name that is a
		 * prefix of another sorts first. Its four insets take 5503 to 5506 and the theme entries
		 * start at 5507.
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
		 * MaterialButton spans 5512 to 5531, which is 20 constants. The android_ entries sort
		 * ahead of the unprefixed ones, so a new android_ attribute would renumber backgroundTint
		 * and everything after it.
		 */
		public static final int MaterialButton_android_checkable = 5512;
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
		public static final int MaterialButtonToggleGroup_checkedButton = 5532;
		public static final int MaterialButtonToggleGroup_singleSelection = 5533;
		public static final int MaterialCalendar_android_windowFullscreen = 5534;
		public static final int MaterialCalendar_dayInvalidStyle = 5535;
		public static final int MaterialCalendar_daySelectedStyle = 5536;
		public static final int MaterialCalendar_dayStyle = 5537;
		public static final int MaterialCalendar_dayTodayStyle = 5538;
		public static final int MaterialCalendar_rangeFillColor = 5539;
		public static final int MaterialCalendar_yearSelectedStyle = 5540;
		public static final int MaterialCalendar_yearStyle = 5541;
		public static final int MaterialCalendar_yearTodayStyle = 5542;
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
		 * MaterialCardView_rippleColor (5557) and MaterialButton_rippleColor (5527) name the same
		 * attribute but are separate constants, one per styleable. A value taken from one group
		 * cannot stand in for the other.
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
		public static final int MaterialCheckBox_buttonTint = 5563;
		public static final int MaterialCheckBox_useMaterialThemeColors = 5564;
		public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 5565;
		public static final int MaterialComponentsTheme_bottomSheetStyle = 5566;
		public static final int MaterialComponentsTheme_chipGroupStyle = 5567;
		public static final int MaterialComponentsTheme_chipStandaloneStyle = 5568;
		public static final int MaterialComponentsTheme_chipStyle = 5569;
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
		public static final int MaterialSearchView_android_hint = 5598;
		public static final int MaterialSearchView_android_textColor = 5599;
		public static final int MaterialSearchView_android_textColorHint = 5600;
		public static final int MaterialSearchView_searchBackIcon = 5601;
		public static final int MaterialSearchView_searchBackground = 5602;
		public static final int MaterialSearchView_searchCloseIcon = 5603;
		public static final int MaterialSearchView_searchSuggestionBackground = 5604;
		public static final int MaterialSearchView_searchSuggestionIcon = 5605;
		public static final int MaterialSearchView_searchVoiceIcon = 5606;
		public static final int MaterialShape_shapeAppearance = 5607;
		public static final int MaterialShape_shapeAppearanceOverlay = 5608;
		/**
		 * The ms_ prefix is part of each attribute name as written, so it stays in the constant
		 * name. This group runs from 5609 to 5625, which is 17 entries.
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
		 * MaterialTextAppearance has both android_lineHeight (5626) and lineHeight (5627). These
		 * are two separate attributes in different namespaces, and each needs its own constant, so
		 * reading one does not pick up a value set through the other. MaterialTextView repeats the
		 * pair at 5628 and 5630.
		 */
		public static final int MaterialTextAppearance_android_lineHeight = 5626;
		public static final int MaterialTextAppearance_lineHeight = 5627;
		public static final int MaterialTextView_android_lineHeight = 5628;
		public static final int MaterialTextView_android_textAppearance = 5629;
		public static final int MaterialTextView_lineHeight = 5630;
		/**
		 * MenuGroup_android_id is 5633 and MenuItem_android_id is 5646. The attribute is shared,
		 * but each styleable keeps its own entry. The same split applies to enabled, visible,
		 * menuCategory and orderInCategory.
		 */
		public static final int MenuGroup_android_checkableBehavior = 5631;
		public static final int MenuGroup_android_enabled = 5632;
		public static final int MenuGroup_android_id = 5633;
		public static final int MenuGroup_android_menuCategory = 5634;
		public static final int MenuGroup_android_orderInCategory = 5635;
		public static final int MenuGroup_android_visible = 5636;
		/**
		 * MenuItem mixes unprefixed and android_ attributes, 23 in all from 5637 to 5659.
		 * actionLayout, actionProviderClass, actionViewClass and alphabeticModifiers come before
		 * the android_ block because "act" and "alp" sort before "and".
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
		 * MessageInput spans 5669 to 5700, which is 32 constants. The attachmentButton and
		 * inputButton entries follow the same pattern of background, colors, size, icon and
		 * margin, but they sit in different places in the order, so their values are not a fixed
		 * distance apart.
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
		public static final int MessageInput_delayTypingStatus = 5680;
		public static final int MessageInput_inputBackground = 5681;
		public static final int MessageInput_inputButtonBackground = 5682;
		public static final int MessageInput_inputButtonDefaultBgColor = 5683;
		public static final int MessageInput_inputButtonDefaultBgDisabledColor = 5684;
		public static final int MessageInput_inputButtonDefaultBgPressedColor = 5685;
		public static final int MessageInput_inputButtonDefaultIconColor = 5686;
		public static final int MessageInput_inputButtonDefaultIconDisabledColor = 5687;
		public static final int MessageInput_inputButtonDefaultIconPressedColor = 5688;
		public static final int MessageInput_inputButtonHeight = 5689;
		public static final int MessageInput_inputButtonIcon = 5690;
		public static final int MessageInput_inputButtonMargin = 5691;
		public static final int MessageInput_inputButtonWidth = 5692;
		public static final int MessageInput_inputCursorDrawable = 5693;
		public static final int MessageInput_inputHint = 5694;
		public static final int MessageInput_inputHintColor = 5695;
		public static final int MessageInput_inputMaxLines = 5696;
		public static final int MessageInput_inputText = 5697;
		public static final int MessageInput_inputTextColor = 5698;
		public static final int MessageInput_inputTextSize = 5699;
		public static final int MessageInput_showAttachmentButton = 5700;
		/**
		 * MessagesList starts at 5701 with the five dateHeader entries, which end at 5705. The
		 * incoming entries follow from 5706 and the outcoming ones from 5729.
		 */
		public static final int MessagesList_dateHeaderFormat = 5701;
		public static final int MessagesList_dateHeaderPadding = 5702;
		public static final int MessagesList_dateHeaderTextColor = 5703;
		public static final int MessagesList_dateHeaderTextSize = 5704;
		public static final int MessagesList_dateHeaderTextStyle = 5705;
		/**
		 * The incoming avatar width and height at 5706 and 5707 have no outcoming counterparts
		 * among these entries. That is one reason the incoming and outcoming blocks differ in
		 * length.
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
		 * Each outcoming entry matches an incoming one 21 lower: outcomingBubbleDrawable is 5729 =
		 * 5708 + 21, and outcomingTextLinkColor is 5744 = 5723 + 21. The gap comes from the
		 * entries between them, so it changes whenever an incoming attribute is added or removed.
		 * The spelling "outcoming" matches the attribute names and has to stay as is for the names
		 * to line up.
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
	}
}
