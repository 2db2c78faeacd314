/*
 * Custom dislike dialog for an ad. The constructor copies the ad's filter words. onCreate lists
 * their names and shows a prompt entry only when the dislike info carries a prompt. A tap on
 * either calls the matching listener, if one is set, then closes the dialog. Listeners are read at
 * tap time, so they may be set at any point before the user taps.
 */
package com.evvanex.weather.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.evvanex.weather.databinding.DlgDislikeCustomBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义广告“不感兴趣”弹窗：列出广告的不感兴趣原因，点击后回调并关闭
 */
public class DislikeDialog extends TTDislikeDialogAbstract {
    private final DislikeInfo mDislikeInfo;
    /**
     * Holds the dialog's own copy of the filter words. Its order is the list's row order, so a
     * tapped row position indexes straight back into it.
     */
    private final List<FilterWord> mFilterWords = new ArrayList<>();
    private OnDislikeItemClick mOnDislikeItemClick;
    private OnPersonalizationPromptClick mOnPersonalizationPromptClick;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.mDislikeInfo = dislikeInfo;
        // A null info or a null word list leaves the list empty, so the dialog shows no reasons.
        if (dislikeInfo != null && dislikeInfo.getFilterWords() != null) {
            mFilterWords.addAll(dislikeInfo.getFilterWords());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlgDislikeCustomBinding binding = DlgDislikeCustomBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        //不感兴趣原因列表
        List<String> names = new ArrayList<>();
        // Names are added in the same order as mFilterWords, which keeps each adapter position
        // aligned with its list index.
        for (FilterWord word : mFilterWords) {
            names.add(word.getName());
        }
        binding.lvDislikeCustom.setAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, names));
        binding.lvDislikeCustom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnDislikeItemClick != null) {
                    mOnDislikeItemClick.onItemClick(mFilterWords.get(position));
                }
                // The dialog closes even when no listener is set.
                dismiss();
            }
        });

        //为什么看到此广告
        final PersonalizationPrompt prompt =
                mDislikeInfo == null ? null : mDislikeInfo.getPersonalizationPrompt();
        // A null info is treated like a missing prompt, so the entry is hidden rather than shown
        // with no action.
        if (prompt == null) {
            binding.tvPersonalizePrompt.setVisibility(View.GONE);
        } else {
            binding.tvPersonalizePrompt.setText("为什么看到此广告");
            binding.tvPersonalizePrompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnPersonalizationPromptClick != null) {
                        mOnPersonalizationPromptClick.onClick(prompt);
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * May be called before or after show(), because the click handler reads the field only when a
     * row is tapped.
     */
    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.mOnDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        this.mOnPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    /**
     * 点击不感兴趣原因
     */
    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    /**
     * 点击“为什么看到此广告”
     */
    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }
}
