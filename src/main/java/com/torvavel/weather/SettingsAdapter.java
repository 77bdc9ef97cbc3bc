/*
 * A RecyclerView adapter for a settings screen with four row kinds, chosen by the class of each
 * entry in items: IntWrapper titles, UnitItem radio-button groups, Placeholder8 style pickers, and
 * switch rows for anything else. onCreateViewHolder inflates the matching layout and builds its
 * binding by hand. onBindViewHolder fills that binding from the item and from the adapter's public
 * selection and toggle fields, then installs listeners that receive the adapter itself, so those
 * fields are the state the rows show. Unit and switch holders map a row's position into
 * SettingKey.values(), so row order must match the enum's order.
 */
package com.torvavel.weather;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.common.widget.MarqueeTextView;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class SettingsAdapter extends RecyclerView.Adapter {

    /**
     * Passed, together with styleSelected, to the style holder's applyState on each bind.
     */
    public int styleIndex = 0;
    public int styleSelected = 0;
    /**
     * The checkedUnit fields hold the radio button id to check in unit rows, which equals the
     * option's index in UnitItem.options. checkedUnitFourthIndex serves ordinal 4 and
     * checkedUnitFourth serves ordinal 5.
     */
    public int checkedUnitFirst = 0;
    public int checkedUnitSecond = 0;
    public int checkedUnitThird = 0;
    public int checkedUnitFourth = 0;
    public int checkedUnitFourthIndex = 0;
    public int checkedUnitSixth = 0;
    public int checkedUnitSeventh = 0;

    public int unitFahrenheitIndex = 0;
    public int unitCelsiusIndex = 0;

    public int soundChecked = 0;
    public int previewChecked = 0;
    public int promptIndex = 0;
    public int titleIndex = 0;

    public boolean ledChecked;
    public boolean badgeChecked;
    public boolean bannerChecked;
    public boolean lockScreenChecked;
    public boolean ongoingChecked;
    public boolean promptChecked;
    /**
     * The Enabled flags give the checked state of switch rows, one for each SettingKey ordinal
     * from 9 to 17 except 12.
     */
    public boolean soundEnabled;
    public boolean vibrateEnabled;
    public boolean ledEnabled;
    public boolean badgeEnabled;
    public boolean bannerEnabled;
    public boolean lockScreenEnabled;
    public boolean previewEnabled;
    public boolean ongoingEnabled;

    public int titleText;
    /**
     * Row models; each element's class decides its view type in getItemViewType.
     */
    public ArrayList items;

    public int ledColor;
    public int titleCount;
    public boolean vibrateOnAlert;
    public boolean showDivider;

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks getItemViewType or
        // onBindViewHolder, which both call items.get, about any position.
        return items == null ? 0 : items.size();
    }
    
    @Override
    public final int getItemViewType(int position) {
        // Type numbers must agree with onCreateViewHolder: 0 is a title, 1 a unit row and 3 a
        // style row. Anything that matches none of these three classes gets 2, which
        // onCreateViewHolder builds as a switch row.
        Object item = items.get(position);
        if (item instanceof IntWrapper) {
            return 0;
        } else if (item instanceof UnitItem) {
            return 1;
        } else if (item instanceof Placeholder8) {
            return 3;
        } else {
            return 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each branch tests the holder class, so the item at this position must be the matching
        // model type or the cast throws ClassCastException.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleVH = (TitleViewHolder) holder;
            IntWrapper titleItem = (IntWrapper) items.get(position);
            titleVH.binding.root.setText(titleItem.value);
        }
        else if (holder instanceof UnitViewHolder) {
            UnitViewHolder unitVH = (UnitViewHolder) holder;
            UnitItem unitItem = (UnitItem) items.get(position);
            UnitItemBinding binding = unitVH.binding;
            ((MarqueeTextView)binding.titleView).setText(unitItem.text);
            RadioGroup radioGroup = (RadioGroup) binding.radioGroup;
            // The listener is detached before the buttons are rebuilt and checked, so those
            // programmatic changes don't reach the listener from the previous bind.
            radioGroup.setOnCheckedChangeListener(null);

            // A recycled holder still carries the buttons from the row it showed before, so they
            // are removed before this row's options are added.
            if (radioGroup.getChildCount() != 0)
                radioGroup.removeAllViews();

            int index = 0;
            for (String str : unitItem.options) {

                RadioButton rb = new RadioButton(unitVH.itemView.getContext());
                rb.setText(str);
                // setPadding takes pixels, and setTextSize(float) takes sp.
                rb.setPadding(10, 10, 10, 10);
                // The id is the option's index, so radioGroup.check can take a stored option index
                // directly; e.g. the third option gets id 2.
                rb.setId(index);
                rb.setTextSize(15.0f);
                rb.setTextColor(ContextCompat.getColor(unitVH.itemView.getContext(),
                        R.color.setting_item_title));
                rb.setButtonDrawable(R.drawable.setting_radio_bg);
                rb.setChecked(true);
                radioGroup.addView(rb);
                index++;
            }

            SettingKey[] settingKeys = unitVH.settings;
            // values()[position].ordinal() is always position itself, so this switch keys on the
            // row position. Row 1 checks checkedUnitFirst, row 4 checkedUnitFourthIndex and row 5
            // checkedUnitFourth, and rows with no case skip the check call. A position past the
            // enum's length throws ArrayIndexOutOfBoundsException.
            switch (settingKeys[position].ordinal()) {
                case 1:
                    radioGroup.check(checkedUnitFirst);
                    break;
                case 2:
                    radioGroup.check(checkedUnitSecond);
                    break;
                case 3:
                    radioGroup.check(checkedUnitThird);
                    break;
                case 4:
                    radioGroup.check(checkedUnitFourthIndex);
                    break;
                case 5:
                    radioGroup.check(checkedUnitFourth);
                    break;
                case 6:
                    radioGroup.check(checkedUnitSixth);
                    break;
                case 7:
                    radioGroup.check(checkedUnitSeventh);
                    break;
                default:
                    break;
            }

            SettingKey value = settingKeys[position];
            // The listener is attached after check, so the initial selection doesn't trigger it;
            // it receives the row's SettingKey and the adapter.
            UnitCheckedListener listener = new UnitCheckedListener(value, this);
            radioGroup.setOnCheckedChangeListener(listener);
        }
        else if (holder instanceof AnalyticsViewHolder) {
            AnalyticsViewHolder switchVH = (AnalyticsViewHolder) holder;
            SwitchItem switchItem = (SwitchItem) items.get(position);
            ViewBinding binding = switchVH.callback;
            ((MarqueeTextView)binding.contentView).setText(switchItem.text);
            SettingKey[] settingKeys = switchVH.items;
            SettingKey key = settingKeys[position];
            SwitchCompat switchCompat = (SwitchCompat) binding.textView;

            if (key != null) {
                // The ordinal equals the position here as well; rows with no case, such as 12,
                // don't have their checked state set here.
                switch (key.ordinal()) {
                    case 9:
                        switchCompat.setChecked(soundEnabled);
                        break;
                    case 10:
                        switchCompat.setChecked(vibrateEnabled);
                        break;
                    case 11:
                        switchCompat.setChecked(ledEnabled);
                        break;
                    case 13:
                        switchCompat.setChecked(badgeEnabled);
                        break;
                    case 14:
                        switchCompat.setChecked(bannerEnabled);
                        break;
                    case 15:
                        switchCompat.setChecked(lockScreenEnabled);
                        break;
                    case 16:
                        switchCompat.setChecked(previewEnabled);
                        break;
                    case 17:
                        switchCompat.setChecked(ongoingEnabled);
                        break;
                    default:
                        break;
                }
            }

            SettingKey value = settingKeys[position];
            SwitchClickListener listener = new SwitchClickListener(switchVH, value, this);
            // A click listener is used instead of a checked-change listener, so the setChecked
            // calls above don't trigger it while user taps do.
            switchCompat.setOnClickListener(listener);
        }
        else if (holder instanceof StyleViewHolder) {
            StyleViewHolder styleVH = (StyleViewHolder) holder;
            // The stored style state is applied before this bind's listeners are attached; then
            // the radio group, icon1 and icon3 are wired, each listener receiving the holder and
            // the adapter.
            styleVH.applyState(styleIndex, styleSelected);
            SettingsDialogBinding settingsDialog = styleVH.binding;
            settingsDialog.radioGroup.setOnCheckedChangeListener(new StyleCheckedListener(styleVH, this));
            ChannelTabClickListener clickListener1 = new ChannelTabClickListener(styleVH, this);
            settingsDialog.icon1.setOnClickListener(clickListener1);

            StyleClickListener clickListener2 = new StyleClickListener(styleVH, this);
            settingsDialog.icon3.setOnClickListener(clickListener2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            // For view type 0, the inflated root is itself the MarqueeTextView, so the binding
            // needs no child lookups.
            final View inflate = ViewInflater.inflate(viewGroup, R.layout.item_setting_title,
                    viewGroup, false);
            if (inflate == null) {
                throw new NullPointerException("rootView");
            }
            MarqueeTextView view = (MarqueeTextView) inflate;
            SettingTitleBinding binding = new SettingTitleBinding(view);
            TitleViewHolder holder = new TitleViewHolder(view);
            holder.binding = binding;
            return holder;
        } else if (viewType == 3) {
            View itemView = ViewInflater.inflate(viewGroup, R.layout.item_setting_notification,
                    viewGroup, false);
            // id always names the view currently being looked up, so when a lookup fails the
            // exception below names the first missing view.
            int id = R.id.blue_radio_btn;
            RadioButton blueRadioBtn = (RadioButton) ViewBindings.findChildViewById(itemView, R.id.blue_radio_btn);

            if (blueRadioBtn != null) {
                id = R.id.line;
                View line = ViewBindings.findChildViewById(itemView, R.id.line);

                if (line != null) {
                    id = R.id.radio_group;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(itemView, R.id.radio_group);

                    if (radioGroup != null) {
                        id = R.id.style_1_iv;
                        ImageView style1Iv = (ImageView) ViewBindings.findChildViewById(itemView, R.id.style_1_iv);

                        if (style1Iv != null) {
                            id = R.id.style_1_selector;
                            ImageView style1Selector = (ImageView) ViewBindings.findChildViewById(itemView, R.id.style_1_selector);

                            if (style1Selector != null) {
                                id = R.id.style_2_iv;
                                ImageView style2Iv = (ImageView) ViewBindings.findChildViewById(itemView, R.id.style_2_iv);

                                if (style2Iv != null) {
                                    id = R.id.style_2_selector;
                                    ImageView style2Selector = (ImageView) ViewBindings.findChildViewById(itemView, R.id.style_2_selector);

                                    if (style2Selector != null) {
                                        id = R.id.title;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);

                                        if (titleView != null) {
                                            id = R.id.white_radio_btn;
                                            RadioButton whiteRadioBtn = (RadioButton) ViewBindings.findChildViewById(itemView, R.id.white_radio_btn);

                                            if (whiteRadioBtn != null) {
                                                // Only when every required child exists is the root
                                                // cast to ConstraintLayout and wrapped in the
                                                // binding and the holder.
                                                final ConstraintLayout rootView = (ConstraintLayout) itemView;
                                                SettingsDialogBinding binding = new SettingsDialogBinding(
                                                        rootView,
                                                        blueRadioBtn,
                                                        line,
                                                        radioGroup,
                                                        style1Iv,
                                                        style1Selector,
                                                        style2Iv,
                                                        style2Selector,
                                                        whiteRadioBtn);
                                                StyleViewHolder holder = new StyleViewHolder(rootView);
                                                holder.binding = binding;
                                                return holder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            // Reached only when a lookup returned null; getResourceName turns the id into its
            // package:type/entry name for the message.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(itemView.getResources().getResourceName(id)));
        } else if (viewType == 1) {
            View itemView = ViewInflater.inflate(viewGroup, R.layout.item_setting_unit, viewGroup,
                    false);
            int id = R.id.item_title;
            MarqueeTextView view = (MarqueeTextView) ViewBindings.findChildViewById(itemView, R.id.item_title);

            if (view != null) {
                id = R.id.unit_group;
                RadioGroup unitGroup = (RadioGroup) ViewBindings.findChildViewById(itemView, R.id.unit_group);

                if (unitGroup != null) {
                    final ConstraintLayout rootView = (ConstraintLayout) itemView;
                    // For view type 1, the holder keeps the binding and a SettingKey.values()
                    // array that onBindViewHolder indexes by position.
                    UnitItemBinding binding = new UnitItemBinding(rootView, view, unitGroup, 1);
                    final UnitViewHolder res = new UnitViewHolder(rootView);
                    res.binding = binding;
                    res.settings = SettingKey.values();
                    return res;
                }
            }

            throw new NullPointerException("Missing required view with ID: "
                    .concat(itemView.getResources().getResourceName(id)));
        } else {
            // Every view type other than 0, 1 and 3, including the 2 from getItemViewType, builds
            // a switch row.
            View itemView = ViewInflater.inflate(viewGroup, R.layout.item_setting_switch, viewGroup,
                    false);
            int id = R.id.item_title;
            final MarqueeTextView view = (MarqueeTextView) ViewBindings.findChildViewById(itemView, R.id.item_title);

            if (view != null) {
                id = R.id.switch_btn;
                final androidx.appcompat.widget.SwitchCompat compat = (androidx.appcompat.widget.SwitchCompat) ViewBindings.findChildViewById(itemView, R.id.switch_btn);

                if (compat != null) {
                    final ConstraintLayout rootView = (ConstraintLayout) itemView;
                    ViewBinding binding = new ViewBinding(rootView, view, compat, 0);
                    final AnalyticsViewHolder holder = new AnalyticsViewHolder(rootView);
                    holder.callback = binding;
                    // The same values() array as unit rows, indexed by position when binding.
                    holder.items = SettingKey.values();
                    return holder;
                }
            }

            throw new NullPointerException("Missing required view with ID: "
                    .concat(itemView.getResources().getResourceName(id)));
        }
    }
}
