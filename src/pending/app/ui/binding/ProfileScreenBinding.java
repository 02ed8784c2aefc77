/*
 * Binds the activity_profile screen, a ScrollView root, into one holder with eighteen typed
 * references. Five of them are nested IncludedRowBinding objects built from included rows. The
 * rest are the app bar, toolbar, an avatar HeadImageView, an image, buttons, panels and texts.
 * inflate creates the tree, optionally attaches it, and calls bind. bind walks eighteen lookups in
 * a fixed order that differs from the field order, creating each nested binding as soon as its
 * include is found. It throws on the first missing ID, so nested bindings created earlier in the
 * chain are then discarded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class ProfileScreenBinding implements RootProvider {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final HeadImageView avatarView;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final Button footerButton;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout firstPanel;

    @NonNull
    public final IncludedRowBinding fourthItem;

    @NonNull
    public final IncludedRowBinding firstItem;

    @NonNull
    public final IncludedRowBinding secondItem;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final LinearLayout secondPanel;

    @NonNull
    public final IncludedRowBinding sectionHeader;

    @NonNull
    public final IncludedRowBinding thirdItem;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    private final ScrollView rootView;

    /**
     * Parameters follow field declaration order rather than bind's lookup order, so the long call
     * in bind must list arguments in this sequence.
     */
    private ProfileScreenBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appBar,
            @NonNull HeadImageView avatarView, @NonNull LinearLayout bottomPanel,
            @NonNull Button footerButton, @NonNull TextView footerText,
            @NonNull LinearLayout firstPanel, @NonNull IncludedRowBinding fourthItem,
            @NonNull IncludedRowBinding firstItem, @NonNull IncludedRowBinding secondItem,
            @NonNull ImageView iconImage, @NonNull TextView infoText, @NonNull TextView nameText,
            @NonNull Button primaryButton, @NonNull Button secondaryButton,
            @NonNull LinearLayout secondPanel, @NonNull IncludedRowBinding sectionHeader,
            @NonNull IncludedRowBinding thirdItem, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.avatarView = avatarView;
        this.bottomPanel = bottomPanel;
        this.footerButton = footerButton;
        this.footerText = footerText;
        this.firstPanel = firstPanel;
        this.fourthItem = fourthItem;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.iconImage = iconImage;
        this.infoText = infoText;
        this.nameText = nameText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.secondPanel = secondPanel;
        this.sectionHeader = sectionHeader;
        this.thirdItem = thirdItem;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the screen detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; addView below attaches the root manually and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileScreenBinding bind(@NonNull View rootView) {
        // id is advanced before each of the eighteen lookups. If, say, everything up to toolbar is
        // found but contact_sign is missing, id still holds R.id.contact_sign when control falls
        // to the throw.
        int id = R.id.buttom_text;
        Button buttomText = (Button) ViewFinder.findChildView(rootView, id);
        if (buttomText != null) {
            id = R.id.inclu_fouritem;
            View incluFouritem = ViewFinder.findChildView(rootView, id);
            if (incluFouritem != null) {
                // Nested bindings are built eagerly as their includes are found. A later missing
                // view discards them, and any failure inside IncludedRowBinding.bind surfaces
                // here, before the remaining lookups run.
                IncludedRowBinding fourthItem = IncludedRowBinding.bind(incluFouritem);
                id = R.id.appbar;
                AppBarLayout appbar = (AppBarLayout) ViewFinder.findChildView(rootView, id);
                if (appbar != null) {
                    id = R.id.ok_view;
                    Button okView = (Button) ViewFinder.findChildView(rootView, id);
                    if (okView != null) {
                        id = R.id.inclu_item;
                        View incluItem = ViewFinder.findChildView(rootView, id);
                        if (incluItem != null) {
                            IncludedRowBinding firstItem = IncludedRowBinding.bind(incluItem);
                            id = R.id.inclu_secitem;
                            View incluSecitem = ViewFinder.findChildView(rootView, id);
                            if (incluSecitem != null) {
                                IncludedRowBinding secondItem = IncludedRowBinding.bind(incluSecitem);
                                id = R.id.iv_ring;
                                ImageView ivRing = (ImageView) ViewFinder.findChildView(rootView, id);
                                if (ivRing != null) {
                                    id = R.id.bottom_view;
                                    LinearLayout bottomView = (LinearLayout) ViewFinder.findChildView(rootView, id);
                                    if (bottomView != null) {
                                        id = R.id.edit_one;
                                        LinearLayout editOne = (LinearLayout) ViewFinder.findChildView(rootView, id);
                                        if (editOne != null) {
                                            id = R.id.sticky_header;
                                            View stickyHeader = ViewFinder.findChildView(rootView, id);
                                            if (stickyHeader != null) {
                                                IncludedRowBinding sectionHeader = IncludedRowBinding.bind(stickyHeader);
                                                id = R.id.other_text;
                                                Button otherText = (Button) ViewFinder.findChildView(rootView, id);
                                                if (otherText != null) {
                                                    id = R.id.thr_secitem;
                                                    View thrSecitem = ViewFinder.findChildView(rootView, id);
                                                    if (thrSecitem != null) {
                                                        IncludedRowBinding thirdItem = IncludedRowBinding.bind(thrSecitem);
                                                        id = R.id.send_message;
                                                        LinearLayout sendMessage = (LinearLayout) ViewFinder.findChildView(rootView, id);
                                                        if (sendMessage != null) {
                                                            id = R.id.toolbar;
                                                            Toolbar toolbarView = (Toolbar) ViewFinder.findChildView(rootView, id);
                                                            if (toolbarView != null) {
                                                                id = R.id.contact_sign;
                                                                TextView contactSign = (TextView) ViewFinder.findChildView(rootView, id);
                                                                if (contactSign != null) {
                                                                    id = R.id.avatar_img;
                                                                    HeadImageView avatarImg = (HeadImageView) ViewFinder.findChildView(rootView, id);
                                                                    if (avatarImg != null) {
                                                                        id = R.id.more_tip;
                                                                        TextView moreTip = (TextView) ViewFinder.findChildView(rootView, id);
                                                                        if (moreTip != null) {
                                                                            id = R.id.nick_name;
                                                                            TextView nickName = (TextView) ViewFinder.findChildView(rootView, id);
                                                                            if (nickName != null) {
                                                                                // Arguments are reordered to the constructor's
                                                                                // signature. For example, buttomText becomes
                                                                                // footerButton and contactSign becomes footerText,
                                                                                // and okView and otherText map to the primary and
                                                                                // secondary buttons. The root cast requires a
                                                                                // ScrollView.
                                                                                return new ProfileScreenBinding((ScrollView) rootView, appbar, avatarImg, bottomView, buttomText, contactSign, editOne, fourthItem, firstItem, secondItem, ivRing, moreTip, nickName, okView, otherText, sendMessage, sectionHeader, thirdItem, toolbarView);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the stored id into the readable
        // name carried by the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
