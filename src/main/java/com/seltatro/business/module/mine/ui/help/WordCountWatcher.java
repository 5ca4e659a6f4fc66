package com.seltatro.business.module.mine.ui.help;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the number of characters typed into the feedback text in the word-count view.
 */
class WordCountWatcher implements TextWatcher {
    final FeedBackActivity activity;

    WordCountWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mTvWordCount.setText(String.valueOf(s.length()));
    }
}
