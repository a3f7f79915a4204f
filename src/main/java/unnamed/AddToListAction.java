/*
 * Acts as a Kotlin one-argument function that collects RankList values into a list owned by the
 * caller; items is kept by reference, so every invoke call grows the caller's own ArrayList.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.melvitec.metis.http.beans.RankList;

import java.util.ArrayList;

/**
 * Both type values do the same: append the RankList to items and return Unit.
 */
public final class AddToListAction implements Function1 {
    public final int type;
    public final ArrayList items;

    public AddToListAction(int type, ArrayList items) {
        super();
        this.type = type;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
       // An argument that is not a RankList throws ClassCastException here, before anything is
       // added.
       RankList list = (RankList) value;
       switch (this.type) {
          case 0:
             this.items.add(list);
             return Unit.INSTANCE;
          default:
             this.items.add(list);
             return Unit.INSTANCE;
       }
    }
}
