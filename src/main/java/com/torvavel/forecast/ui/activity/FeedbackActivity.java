/*
 * Builds the feedback screen and keeps its submit button enabled only while the text box holds
 * text. createBinding inflates activity_app_feedback and checks each required child. initViews
 * sets the title, adds the text watcher and posts a delayed task on the edit field. initData
 * attaches listener objects, each given this activity and a numeric argument, to the back icon and
 * the submit button.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.ClickDispatcher2;
import com.torvavel.weather.DispatchRunnable5;
import com.torvavel.weather.InputFormBinding;
import com.torvavel.weather.LocateClickListener;
import com.torvavel.weather.NormalTitleBinding;
import com.weather.free.forecast.dailyweather.R;

public class FeedbackActivity extends BaseActivity<InputFormBinding> {

    @Override
    public final void initViews() {
        binding.includedBinding.titleView.setText(R.string.feedback);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean enabled = !TextUtils.isEmpty(s);
                binding.button.setEnabled(enabled);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The task is queued on the edit field's message queue and runs 250 ms later, after
        // initViews has returned.
        binding.editText.postDelayed(new DispatchRunnable5(this, 0), 250);
    }

    @Override
    public final void initData() {
        binding.includedBinding.iconView.setOnClickListener(new ClickDispatcher2(this, 0));
        binding.button.setOnClickListener(new LocateClickListener(this, 2));
    }

    @Override
    public final InputFormBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_app_feedback, null, false);
        int id;
        // id is set before each lookup, so a break leaves id naming the missing child; for
        // example, a layout without cl_bg breaks with id = R.id.cl_bg and the exception text ends
        // with that resource's name. cl_bg and cl_edit_bg are checked for presence only and are
        // not kept in the binding.
        missingId:
        {
            id = R.id.btn_feedback;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_feedback);
            if (button == null) break missingId;
            id = R.id.cl_bg;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_bg) == null) break missingId;
            id = R.id.cl_edit_bg;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_edit_bg) == null) break missingId;
            id = R.id.edit_content;
            AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edit_content);
            if (editText == null) break missingId;
            // The root must be a ConstraintLayout, or this cast throws ClassCastException instead
            // of the missing-view message.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.layout_title_normal;
            View titleView = ViewBindings.findChildViewById(view, R.id.layout_title_normal);
            if (titleView == null) break missingId;
            NormalTitleBinding titleBinding = NormalTitleBinding.bind(titleView);
            return new InputFormBinding(root, button, editText, titleBinding);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
