// Stand-in for ConvenientBanner: a horizontal paging RecyclerView, one page per item made by the creator's holder.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private OnItemClickListener itemClickListener;
    private OnPageChangeListener pageChangeListener;
    private int current = -1;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (pageChangeListener != null) {
                    pageChangeListener.onScrollStateChanged(rv, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (pageChangeListener != null) {
                    pageChangeListener.onScrolled(rv, dx, dy);
                }
                int page = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (page != RecyclerView.NO_POSITION && page != current) {
                    current = page;
                    if (pageChangeListener != null) {
                        pageChangeListener.onPageSelected(page);
                    }
                }
            }
        });
    }

    /** Shows one page per item, starting at page {@code start}. */
    public ConvenientBanner setPages(final CBViewHolderCreator creator, final List<T> items, int start) {
        pager.setAdapter(new RecyclerView.Adapter<Holder<T>>() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Holder<T> holder = creator.createHolder(LayoutInflater.from(parent.getContext())
                        .inflate(creator.getLayoutId(), parent, false));
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                holder.itemView.setOnClickListener(v -> {
                    if (itemClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(holder.getBindingAdapterPosition());
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
                holder.updateUI(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items == null ? 0 : items.size();
            }
        });
        pager.scrollToPosition(start);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        return this;
    }

    /** Pages never wrap around here, so looping is always off. */
    public ConvenientBanner setCanLoop(boolean canLoop) {
        // The flag is ignored in this stub; in the ConvenientBanner library, looping is on by
        // default and setCanLoop(false) turns it off.
        return this;
    }
}
