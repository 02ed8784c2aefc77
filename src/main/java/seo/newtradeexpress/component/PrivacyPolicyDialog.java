/*
 * Builds a consent dialog: it inflates dialog_privacy_policy, fills the agreement text with two
 * colored, clickable ranges, and wires two link views to open the agreement or privacy URL from
 * TradeApi in WebActivity. Every constructor hands its arguments to RxDialog and then runs
 * initView, which assigns the view fields that the getters and setters read. One shared checkbox
 * listener keeps the agree button enabled only while both boxes are ticked. Callers attach the
 * button's action through setAgreeButtonOnClickListener.
 */
package seo.newtradeexpress.component;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tamsiree.rxui.view.dialog.RxDialog;

import res.R;
import seo.newtradeexpress.net.TradeApi;
import seo.newtradeexpress.view.WebActivity;

public class PrivacyPolicyDialog extends RxDialog {

    private TextView titleView;
    private TextView agreementText;
    private ImageView logoView;
    private TextView agreeButton;
    private TextView subtitleView;
    private CheckBox serviceCheckBox;
    private CheckBox privacyCheckBox;
    private TextView serviceAgreementLink;
    private TextView privacyPolicyLink;

    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }
    private void initView(Context context) {

        // Inflated with no parent, then installed with setContentView as the last step of
        // initView.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_privacy_policy, null);
        logoView = contentView.findViewById(R.id.iv_logo);
        agreeButton = contentView.findViewById(R.id.tv_agree);
        titleView = contentView.findViewById(R.id.tv_title);
        agreementText = contentView.findViewById(R.id.tv_agreement);
        agreementText.setTextIsSelectable(true);
        subtitleView = contentView.findViewById(R.id.tv_subtitle);
        serviceAgreementLink = contentView.findViewById(R.id.tv_service_agreement);
        privacyPolicyLink = contentView.findViewById(R.id.tv_privacy_policy);
        // 获取复选框
        serviceCheckBox = contentView.findViewById(R.id.cb_service_agreement);
        privacyCheckBox = contentView.findViewById(R.id.cb_privacy_policy);

        // 创建SpannableStringBuilder
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // 添加文本
        spannableStringBuilder.append("请你务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"各条款。\n你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务。");
        // 设置文本颜色
        ForegroundColorSpan serviceForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, base.R.color.link_highlight));
        // Each range needs its own span object, because setting one span instance on a second
        // range moves it there instead of adding a copy.
        ForegroundColorSpan privacyForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, base.R.color.link_highlight));

        // 设置可点击的文本
        ClickableSpan serviceClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement URL with an empty title, the same target as the
                // serviceAgreementLink click handler below.
                WebActivity.Launcher.start(context, "", TradeApi.Companion.getInstance().getAgreementUrl());
            }
        };
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.Launcher.start(context, "", TradeApi.Companion.getInstance().getPrivacyUrl());
            }
        };

        // 在《服务协议》和《隐私政策》上设置颜色和点击
        spannableStringBuilder.setSpan(serviceForegroundColorSpan, 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(serviceClickableSpan, 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(privacyForegroundColorSpan, 42, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyClickableSpan, 42, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        subtitleView.setText("服务协议和隐私政策");
        // 设置给TextView
        agreementText.setText(spannableStringBuilder);
        // 设置TextView可以点击
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // 服务协议文本链接点击事件
        serviceAgreementLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.Launcher.start(context, "", TradeApi.Companion.getInstance().getAgreementUrl());
            }
        });
        // 隐私政策文本链接点击事件
        privacyPolicyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.Launcher.start(context, "", TradeApi.Companion.getInstance().getPrivacyUrl());
            }
        });
        // 监听复选框的状态变化
        serviceCheckBox.setOnCheckedChangeListener(checkChangeListener);
        privacyCheckBox.setOnCheckedChangeListener(checkChangeListener);
        setContentView(contentView);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getAgreementText() {
        return agreementText;
    }

    public ImageView getLogoView() {
        return logoView;
    }

    public TextView getAgreeButton() {
        return agreeButton;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }
    /**
     * This field initializer runs after the super constructor returns and before the constructor
     * body, so it is already set when initView attaches it.
     */
    CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // 设置按钮状态
            if (!isChecked) {
                // Unticking either box disables the button at once. Ticking enables it only if the
                // other box is ticked too. Until the first change, the button keeps whatever
                // enabled state the layout gives it.
                agreeButton.setEnabled(false);
            } else {
                // 两个复选框都选中时才启用按钮
                agreeButton.setEnabled(serviceCheckBox.isChecked() && privacyCheckBox.isChecked());
            }
        }
    };

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public void setTitleOnClickListener(View.OnClickListener onClickListener) {
        this.titleView.setOnClickListener(onClickListener);
    }

    public void setAgreementText(String text) {
        // Replaces the spanned text built in initView with plain text, so the two clickable ranges
        // are gone after this call.
        agreementText.setText(text);
    }

    public void setAgreeButtonText(String text) {
        agreeButton.setText(text);
    }

    public void setAgreeButtonOnClickListener(View.OnClickListener onClickListener) {
        agreeButton.setOnClickListener(onClickListener);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public PrivacyPolicyDialog(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The activity serves both as the RxDialog owner and as the context for link colors and
     * WebActivity launches.
     */
    public PrivacyPolicyDialog(Activity activity) {
        super(activity);
        initView(activity);
    }

    public PrivacyPolicyDialog(Context context, float weight, int themeResId) {
        super(context, weight, themeResId);
        initView(context);
    }

    public PrivacyPolicyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);
        initView(context);
    }
}
