/*
 * Rebuilds SpringInfoBean from a Parcel through its Parcel constructor and allocates typed arrays
 * for the framework.
 */
package com.seltatro.business.module.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SpringInfoBeanCreator implements Parcelable.Creator<SpringInfoBean> {
		@Override
		public SpringInfoBean createFromParcel(Parcel source) {
			return new SpringInfoBean(source);
		}

		@Override
		public SpringInfoBean[] newArray(int size) {
			return new SpringInfoBean[size];
		}
	}
