package com.clj.blesample.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.clj.blesample.R;

/**
 * Base binding for the knowledge details layout. It has the same views as the industry-standard
 * layout except the bottom recommend frame.
 */
public abstract class ActivityKnowledgeDetailsBinding extends ViewDataBinding {

    /**
     * Assign only through setViewModel, so the subclass can mark it dirty and rebind. May be null.
     */
    @Bindable
    protected com.clj.blesample.view.knowledge.KnowledgeDetailsViewModel mViewModel;

    @NonNull
    public final android.widget.CheckBox cbCollect;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nsScroll;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The view arguments come in alphabetical field order. ivBack and ivShare share a type, so a
     * swap would compile silently.
     */
    protected ActivityKnowledgeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbCollect
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivShare
        , android.widget.LinearLayout llTop
        , android.support.v4.widget.NestedScrollView nsScroll
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView tvTitle
        , android.webkit.WebView webView
    ) {
        // _localFieldCount sizes the table of objects the binding observes for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCollect = cbCollect;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llTop = llTop;
        this.nsScroll = nsScroll;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    // binding methods
    /**
     * Inflates the view hierarchy rooted at {@code root} and binds all of the views with IDs to
     * the variables in this binding. This version is convenient for use from an
     * {@link android.widget.AdapterView} like a ListView, GridView.
     */
    @NonNull
    public static ActivityKnowledgeDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at {@code root} and binds all of the views with IDs to
     * the variables in this binding. This version is convenient for use from an
     * {@link android.widget.AdapterView} like a ListView, GridView.
     */
    @Deprecated
    @NonNull
    public static ActivityKnowledgeDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the binding is looked up by the activity_knowledge_details
        // layout id.
        return (ActivityKnowledgeDetailsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_details, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public com.clj.blesample.view.knowledge.KnowledgeDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the view hierarchy rooted at {@code root}. This version is used by the
     * data binding compiler.
     */
    @Deprecated
    @NonNull
    public static ActivityKnowledgeDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is attached to no parent, so the caller adds the returned root.
        return (ActivityKnowledgeDetailsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_details, null, false, bindingComponent);
    }

    /**
     * Inflates a view hierarchy rooted at {@code root} and binds all of the views with IDs to
     * the variables in this binding. This version is convenient for use from an
     * {@link android.widget.AdapterView} like a ListView, GridView.
     */
    @NonNull
    public static ActivityKnowledgeDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the a {@link View} to the variables in this binding.
     *
     * @param view the root view for this binding. The tag of this root must match the one that was
     *             used in the configuration.
     * @return the binding instance for the view hierarchy rooted at {@code view}.
     */
    @Deprecated
    @NonNull
    public static ActivityKnowledgeDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityKnowledgeDetailsBinding) bind(bindingComponent, view, R.layout.activity_knowledge_details);
    }

    /**
     * Implementations register the view model for change notifications and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.clj.blesample.view.knowledge.KnowledgeDetailsViewModel ViewModel);

    /**
     * Returns the binding for the view hierarchy rooted at {@code view}.
     *
     * @return the binding for the view hierarchy rooted at {@code view} or {@code null} if it is not
     * a binding of this layout.
     */
    @Nullable
    public static ActivityKnowledgeDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
