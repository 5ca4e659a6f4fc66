/*
 * Shows a themed dialog with three buttons for uploading proof. Cancel and the do-nothing button
 * both just dismiss it. Commit starts AddPicActivity from the constructor's context and leaves the
 * dialog open. The dialog can be closed with back but not by touching outside it.
 */
package com.seltatro.business.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.seltatro.business.R;
import com.seltatro.business.utils.AddPicActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class UploadProofDialog extends Dialog {
	
	/**
	 * Sets no content view, so this dialog has no buttons.
	 */
	public UploadProofDialog(Context context) {
		super(context);
	}

	public UploadProofDialog(final Context context, int theme) {
		super(context, theme);
		View view = View.inflate(context,
				R.layout.dialog_upload_proof_layout, null);
		this.setContentView(view);
		
		Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
		Button btn_do_nothing = (Button) view.findViewById(R.id.btn_do_nothing);
		Button btn_commit = (Button) view.findViewById(R.id.btn_commit);
		
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		btn_do_nothing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		btn_commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// Uses the context captured by the constructor. The dialog is not dismissed here,
				// so it is still showing when the user returns.
				Intent intent = new Intent(context, AddPicActivity.class);
				context.startActivity(intent);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
		
		// Touching outside is ignored, but back still cancels because of the next line.
		setCanceledOnTouchOutside(false);
        setCancelable(true);
	}

}
