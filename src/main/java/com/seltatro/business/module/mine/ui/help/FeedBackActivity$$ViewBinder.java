/*
 * Binds FeedBackActivity's three views from a source by resource id and wires the commit button's
 * clicks, and unbind clears the same three fields. findRequiredView fails when an id is absent
 * from the source, and castView converts each view to its field's type.
 */
package com.seltatro.business.module.mine.ui.help;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'dealOnclick'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    // The listener forwards to the target's dealOnclick, so this one view both fills mBtnCommit
    // and triggers submission.
    view.setOnClickListener(new FeedBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_word_count, "field 'mTvWordCount'");
    target.mTvWordCount = finder.castView(view, R.id.tv_word_count, "field 'mTvWordCount'");
  }

  @Override public void unbind(T target) {
    target.mEtContent = null;
    target.mBtnCommit = null;
    target.mTvWordCount = null;
  }
}
