/*
 * Shows an NFC tag prompt whose title depends on the event type given to the constructor. Once
 * setCompleteMsg is called, it switches to a completion message and closes itself after a
 * three-second countdown driven by a main-thread Handler. dismiss stops that countdown, whether
 * the dialog ends by the timer or by the close button.
 */
package com.norretix.cloud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.norretix.cloud.databinding.DialogNfcTagBinding;

import java.util.Objects;

public class NfcTagDialog extends Dialog {

    private Context context;
    private DialogNfcTagBinding binding;

    private int tagEventType;

    public NfcTagDialog(@NonNull Context context, int tagEventType) {
        super(context);
        this.context = context;
        this.tagEventType = tagEventType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogNfcTagBinding.inflate(getLayoutInflater());
        // requestWindowFeature must be called before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 1: 태그 쓰기, 2: 태그 지우기
        if(tagEventType == 1){
            binding.titleText.setText(context.getString(R.string.nfc_tag_write));
        }
        else if(tagEventType == 2){
            binding.titleText.setText(context.getString(R.string.nfc_tag_clear_title));
        }

        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Requires the dialog to have been shown, since binding is created in onCreate. For a type
     * other than 1 or 2 the texts stay unchanged, but the countdown still starts.
     */
    public void setCompleteMsg(){
        if(tagEventType == 1){
            binding.titleText.setText(context.getString(R.string.nfc_complete_title));
            binding.contentText.setText(context.getString(R.string.nfc_complete_content));
            binding.tagImage.setImageResource(R.drawable.ic_nfc_tag_complete);
        }
        else if(tagEventType == 2){
            binding.titleText.setText(context.getString(R.string.nfc_tag_clear_complete_title));
            binding.contentText.setText(context.getString(R.string.nfc_tag_clear_complete_content));
            binding.tagImage.setImageResource(R.drawable.ic_nfc_tag_complete);
        }
        binding.closeBtn.setText(context.getString(R.string.close) + " ("+count+")");
        mHandler.sendEmptyMessageDelayed(1, (1 * 1000)); //1초
    }

    /**
     * Seconds left. The button reads close (3), then (2) after 1 s, (1) after 2 s, and at 3 s the
     * dialog dismisses.
     */
    private int count = 3;

    /**
     * Bound to the main looper so handleMessage can update views. Message 1 is the one-second
     * tick; message 0 does nothing.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0: {
                    break;
                }

                case 1: {
                    count--;
                    if(count == 0){
                        dismiss();
                    }
                    else {
                        binding.closeBtn.setText(context.getString(R.string.close) + " ("+count+")");
                        mHandler.sendEmptyMessageDelayed(1, (1 * 1000)); //1초
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    public void dismiss() {
        // Removing pending ticks stops a late tick from firing after the dialog has closed. The
        // handler is then nulled, so this instance can't run the countdown again.
        mHandler.removeMessages(1);
        mHandler = null;
        super.dismiss();
    }
}
