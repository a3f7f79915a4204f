/*
 * Serves as one Parcelable creator for several parcelable types chosen by type; the one-argument
 * createFromParcel runs the same dispatch as the loader overload with a null loader, and newArray
 * builds an array of the matching element class so the platform gets back arrays with the right
 * runtime type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.Fragment.SavedState;

import com.google.android.material.stateful.ExtendableSavedState;

/**
 * type picks what is created: 0 ParcelableSnapshotMutableState, 1 AbsSavedState, 2
 * ExtendableSavedState, anything else SavedState.
 */
public final class StateCreatorFactory implements Parcelable.ClassLoaderCreator {
   public final int type;
   public StateCreatorFactory(int type) {
      super();
      this.type = type;
   }

    /**
     * Restores a snapshot state written as a value followed by an int policy code: 0 structural
     * equality, 1 referential equality, 2 never equal. Example: code 1 rebuilds the state with
     * referentialEqualityPolicy; code 5 goes to Errors.fail with a message from MapUtils.surround,
     * and null is returned if that call returns.
     */
    public static ParcelableSnapshotMutableState readMutableState(Parcel parcel, ClassLoader loader) {
        ClassLoader source;
        // With no loader given, this class's own loader is used, so readValue can still resolve
        // the stored value's class.
        if (loader == null) {
            source = StateCreatorFactory.class.getClassLoader();
        } else {
            source = loader;
        }

        Object value = parcel.readValue(source);
        int policyIndex = parcel.readInt();
        SnapshotMutationPolicy policy;
        switch (policyIndex) {
            case 0:
                policy = SnapshotStateKt.structuralEqualityPolicy();
                break;
            case 1:
                policy = SnapshotStateKt.referentialEqualityPolicy();
                break;
            case 2:
                policy = SnapshotStateKt.neverEqualPolicy();
                break;
            default:
                Errors.fail(MapUtils.surround(policyIndex, "Unsupported MutableState policy ", " was restored"));
                return null;
        }

        return new ParcelableSnapshotMutableState<>(value, policy);
    }

    @Override public final Object createFromParcel(Parcel parcel) {
      Object result;
      AbsSavedState state = null;
      switch (this.type) {
         case 0:
            return readMutableState(parcel, null);
         case 1:
            // Only a null super state is accepted, giving the shared EMPTY_STATE; a non-null one
            // goes to Errors.fail, after which null is returned if that call returns.
            if (parcel.readParcelable(null) == null) {
               state = AbsSavedState.EMPTY_STATE;
            } else {
               Errors.fail("superState must be null");
            }
            return state;
         case 2:
            // Casting to ClassLoaderCreator lets the loader, null in this overload, be passed to
            // the library creator.
            result = ((Parcelable.ClassLoaderCreator) ExtendableSavedState.CREATOR).createFromParcel(parcel, null);
            return result;
         default:
            result = ((Parcelable.ClassLoaderCreator) SavedState.CREATOR).createFromParcel(parcel, null);
            return result;
      }
   }

    @Override public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                ParcelableSnapshotMutableState[] states = new ParcelableSnapshotMutableState[size];

                return states;
            case 1:
                return new AbsSavedState[size];
            case 2:
                ExtendableSavedState[] extendableStates = new ExtendableSavedState[size];

                return extendableStates;
            default:
                SavedState[] fragmentStates = new SavedState[size];

                return fragmentStates;
        }
    }

    /**
     * Unlike the one-argument form, this overload passes the caller's loader to readMutableState,
     * readParcelable and the library creators.
     */
    @Override public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        Object result;
        AbsSavedState state = null;
        switch (this.type) {
            case 0:
                return readMutableState(parcel, loader);
            case 1:
                if (parcel.readParcelable(loader) == null) {
                    state = AbsSavedState.EMPTY_STATE;
                } else {
                    Errors.fail("superState must be null");
                }
                return state;
            case 2:
                result = ((Parcelable.ClassLoaderCreator) ExtendableSavedState.CREATOR).createFromParcel(parcel, loader);
                return result;
            default:
                result = ((Parcelable.ClassLoaderCreator) SavedState.CREATOR).createFromParcel(parcel, loader);
                return result;
        }
    }
}
