package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.melvitec.metis.http.beans.ArtworkTag;
import com.melvitec.metis.ui.fragment.MoreScratchFragment;

import java.util.List;

// Observer callback for the fragment; the type selects which value is handled.
public final class MoreScratchCallback implements Function1 {
	public final MoreScratchFragment fragment;
	public final int type;

	public MoreScratchCallback(MoreScratchFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		// Type 0 replaces the adapter items, 1 sets the sort label, 2 moves the pager, and any
		// other type reloads by tag. Every branch returns Unit.INSTANCE.
		switch (this.type) {
			case 0:
				List currentList = (List) obj;
				this.fragment.listAdapter.setItems(currentList);
				return Unit.INSTANCE;
			case 1:
				this.fragment.getBinding().tvTypeSort.setText((String) obj);
				return Unit.INSTANCE;
			case 2:
				int index = (Integer) obj;
				// Moves the pager only when the index differs from the current page.
				if (this.fragment.getBinding().viewPager.getCurrentItem() != index) {
					this.fragment.getBinding().viewPager.setCurrentItem(index);
				}
				return Unit.INSTANCE;
			default:
				((List) obj).getClass();
				List<ArtworkTag> tags = CollectionsKt.toList(this.fragment.listAdapter.items);
				// The first tag's name reloads only when it differs from the keyword. An empty
				// list clears the keyword and always reloads.
				if (!tags.isEmpty()) {
					if (!Intrinsics.areEqual(this.fragment.getViewModel().keyword, tags.get(0).getTagName())) {
						this.fragment.getViewModel().keyword = tags.get(0).getTagName();
						this.fragment.getViewModel().loadNetScratches();
					}
				} else {
					this.fragment.getViewModel().keyword = "";
					this.fragment.getViewModel().loadNetScratches();
				}
				return Unit.INSTANCE;
		}
	}
}
