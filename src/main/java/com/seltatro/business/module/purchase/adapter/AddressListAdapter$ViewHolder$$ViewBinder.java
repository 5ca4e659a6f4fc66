/*
 * Wires the two text views of an address row into an AddressListAdapter.ViewHolder by resource id,
 * and clears them again. bind looks each id up in source and casts the view to the field's type;
 * unbind nulls both fields so the holder drops its view references.
 */
package com.seltatro.business.module.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatro.business.R;

public class AddressListAdapter$ViewHolder$$ViewBinder<T extends AddressListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops the binding with an error that quotes this field description when the
    // id is absent from source.
    view = finder.findRequiredView(source, R.id.tv_address_key, "field 'mTvAddressKey'");
    target.mTvAddressKey = finder.castView(view, R.id.tv_address_key, "field 'mTvAddressKey'");
    view = finder.findRequiredView(source, R.id.tv_address_value, "field 'mTvAddressValue'");
    target.mTvAddressValue = finder.castView(view, R.id.tv_address_value, "field 'mTvAddressValue'");
  }

  @Override public void unbind(T target) {
    target.mTvAddressKey = null;
    target.mTvAddressValue = null;
  }
}
