/*
 * Connects OrderLocationSelectActivity's view fields to its layout. bind looks up each of five
 * views by id with findRequiredView and casts it into the matching field: the map view, the two
 * location rows and the two address texts. A missing view makes findRequiredView fail, and the
 * field name in the message identifies which view was missing.
 */
package com.seltatro.business.module.order.ui.help;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.seltatro.business.R;

public class OrderLocationSelectActivity$$ViewBinder<T extends OrderLocationSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.rl_service_location, "field 'mServiceLayout'");
    target.mServiceLayout = finder.castView(view, R.id.rl_service_location, "field 'mServiceLayout'");
    view = finder.findRequiredView(source, R.id.tv_rescue_address, "field 'mRescueAddress'");
    target.mRescueAddress = finder.castView(view, R.id.tv_rescue_address, "field 'mRescueAddress'");
    view = finder.findRequiredView(source, R.id.tv_service_address, "field 'mServiceAddress'");
    target.mServiceAddress = finder.castView(view, R.id.tv_service_address, "field 'mServiceAddress'");
    view = finder.findRequiredView(source, R.id.rl_rescue_location, "field 'mRescueLayout'");
    target.mRescueLayout = finder.castView(view, R.id.rl_rescue_location, "field 'mRescueLayout'");
  }

  @Override
  public void unbind(T target) {
    // unbind sets every bound field back to null, so the activity does not keep references to the
    // layout's views after it is unbound.
    target.mapView = null;
    target.mServiceLayout = null;
    target.mRescueAddress = null;
    target.mServiceAddress = null;
    target.mRescueLayout = null;
  }
}
