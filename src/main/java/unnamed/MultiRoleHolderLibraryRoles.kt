/*
 * Keeps a kind code and two untyped slots, first and second, and each method casts those slots to
 * the types that its kind's constructor put there. The constructors fill the slots per kind: a
 * cache loader with a concurrent map, a list of lifecycle callback holders with a fragment
 * manager, a database opener with its Room config, or an EditText with an emoji text watcher or a
 * tagged holder. A method called on the wrong kind fails with ClassCastException at its first
 * cast. The emoji methods work as a chain: readEmojiEnabled reads a style attribute and passes it
 * to setEnabled, which finds the watcher through the holder and toggles it. The companion holds
 * the per-kind starting slot values and a static entry that hands a string to one of two
 * registered task engines.
 */
package unnamed

// NOT COMPILED (left out of the build, see README "Left out although their class is in the build").
// The library roles that R8 merged into MultiRoleHolder, moved here unchanged from MultiRoleHolder.kt:
// Compose node sets (kind 12, addNode, hasPendingItems) and state (kind 23), an unidentified SDK's
// task engines (kind 19, executeOnEngine), a cache loader (kind 9), androidx.fragment's lifecycle
// callback dispatcher (kind 16, dispatchOn*), kotlin-reflect internals (kind 1, resolveDescriptor),
// Room 2.7's connection opener (kind 5, openDatabase), emoji2's EditText helper (kind 13 and its
// setEnabled/wrapKeyListener/wrapInputConnection/readEmojiEnabled), CardView's package-private
// padding (setCardPadding) and androidx.core's typeface callback (postResult). They use renamed or
// package-private library members that no served library exposes, and the app never constructs
// these kinds. The class keeps the roles the app uses and those that compile.

import android.os.Handler
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.FrameLayout
import androidx.room.RoomDatabase
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import android.view.View
import androidx.cardview.widget.CardView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.internal.ObjectConstructor
import io.reactivex.functions.Function
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/** MultiRoleHolder's library roles as they stood in the merged class (supertypes as they were). */
class MultiRoleHolderLibraryRoles private constructor(
    val kind: Int,
    var first: Any?,
    var second: Any?
) : BaseQuickAdapter.OnItemClickListener<Any>, DatabaseOpener, CommonPagerTitleView.OnPagerTitleChangeListener, ObjectConstructor<Any?>, ClassDataLookup,
    Function<Any, Any>, ConfirmListener {

    companion object {
        /**
         * The starting value of first for kinds 12 and 23: kind 12 gets a new
         * androidx.compose.ui.node.d, and kind 23 gets an empty AtomicReference.
         */
        private fun defaultFirst(kind: Int): Any? {
            return when (kind) {
                12 -> androidx.compose.ui.node.d()
                23 -> AtomicReference<Any>()
            }
        }

        /**
         * The starting value of second: kind 12 gets its own d instance, separate from the one
         * defaultFirst creates, so the two slots never share one object. Kind 19 gets a new
         * TaskEngine and kind 23 an IntState starting at 0.
         */
        private fun defaultSecond(kind: Int): Any? {
            return when (kind) {
                12 -> androidx.compose.ui.node.d()
                19 -> TaskEngine()
                23 -> IntState(0)
            }
        }

        /**
         * A null or empty s returns at once, since TextUtils.isEmpty treats null as empty. Only
         * the registry's first engine is checked. When it is set, the work runs on the app
         * executor instead of the caller's thread. When it is unset, nothing runs and the install
         * message is reported.
         */
        @JvmStatic
        fun executeOnEngine(s: String?, al: DrawableConsumer?) {
            if (TextUtils.isEmpty(s)) return
            val pair = Engines.registry
            val first = pair.first as TaskEngine?
            if (first != null) {
                // EngineSelector.useSecondary decides per string: true sends s to pair.second,
                // false to pair.first. Each task is built with the consumer al and code 0.
                if (EngineSelector.useSecondary(s)) (AppExecutors.instance.executor as ExecutorService).execute(
                    EngineTask(pair.second as TaskEngine, s, al, 0)
                )
                else (AppExecutors.instance.executor as ExecutorService).execute(
                    EngineTask(pair.first as TaskEngine, s, al, 0)
                )
            } else IllegalResumeGuard.report("You must first install one engine!")
        }
    }

    /**
     * Kind 9: the loader goes in first and a new ConcurrentHashMap in second, so each holder of
     * this kind gets its own map.
     */
    constructor(loader: CacheLoader) : this(
        kind = 9,
        first = loader,
        second = ConcurrentHashMap<Any, Any?>()
    )

    /**
     * Kind 16: first gets a fresh CopyOnWriteArrayList of holders and second the host. Every
     * dispatchOn* method casts second back to that type.
     */
    constructor(host: androidx.fragment.app.h?) : this(
        kind = 16,
        first = CopyOnWriteArrayList<LifecycleCallbackHolder>(),
        second = host
    )

    // the last map is not used
    constructor(
        loader: kotlin.reflect.jvm.internal.impl.load.kotlin.a?,
        map: HashMap<*, *>?,
        otherMap: HashMap<*, *>?
    ) : this(1, loader, map)

    /**
     * Kind 5 stores the opener in first and the config in second, the reverse of the parameter
     * order. openDatabase depends on this placement.
     */
    constructor(
        config: DatabaseConfig?,
        opener: DatabaseOpener
    ) : this(5, opener, config)

    /**
     * The kind comes from the parameter getPaint. Only kind 13 installs the emoji watcher. Every
     * other value stores a TaggedHolder around the EditText in second, which setEnabled and
     * wrapInputConnection then read.
     */
    constructor(c: EditText, getPaint: Int) : this(getPaint, c, null) {
        if (getPaint == 13) {
            val watcher = EmojiTextWatcher(c)
            this.second = watcher
            c.addTextChangedListener(watcher)
            // Double-checked creation: the outer test avoids taking the lock once the shared
            // factory exists. The inner test stops two threads that both passed the outer test
            // from each creating one.
            if (EmojiEditableFactory.instance == null) {
                synchronized(EmojiEditableFactory.LOCK) {
                    if (EmojiEditableFactory.instance == null) {
                        val factory = EmojiEditableFactory()
                        try {
                            // The class is looked up without initializing it. If the lookup
                            // throws, watcherClass is left as it was and the factory is still
                            // installed.
                            EmojiEditableFactory.watcherClass = Class.forName(
                                "android.text.DynamicLayout\$ChangeWatcher",
                                false,
                                EmojiEditableFactory::class.java.classLoader
                            )
                        } catch (t: Throwable) {
                            // the watcher class is optional
                        }
                        // The instance is assigned only after the lookup attempt, so it is
                        // published once per process.
                        EmojiEditableFactory.instance = factory
                    }
                }
            }
            // Every kind-13 EditText gets the same shared factory. The return keeps second
            // pointing at the watcher instead of being overwritten by the TaggedHolder below.
            c.setEditableFactory(EmojiEditableFactory.instance)
            return
        }
        this.second = TaggedHolder(c)
    }

    /**
     * Stores the four values in cardView.d, then adds each one to the matching edge of cardView.c
     * and passes the sums to CardView.a. For example, c.left 4 and pl 10 give 14.
     */
    fun setCardPadding(pl: Int, pt: Int, pr: Int, pb: Int) {
        val cardView = second as CardView
        cardView.d.set(pl, pt, pr, pb)
        val pl1 = cardView.c.left + pl
        val pt2 = cardView.c.top + pt
        val pr3 = cardView.c.right + pr
        val pb4 = cardView.c.bottom + pb
        CardView.a(cardView, pl1, pt2, pr3, pb4)
    }

    /**
     * With addToBoth, a(node) is called on both slots. Otherwise it is called only on the second
     * slot, and only when first's a_5 lacks the node.
     */
    fun addNode(node: androidx.compose.ui.node.g?, addToBoth: Boolean) {
        val secondSet = second as androidx.compose.ui.node.d
        val firstSet = first as androidx.compose.ui.node.d
        if (addToBoth) {
            firstSet.a(node)
            secondSet.a(node)
            return
        }
        // a node already held by the first set is not added to the second one
        if (!firstSet.a_5.contains(node)) {
            secondSet.a(node)
        }
    }

    /**
     * Both outcomes are posted rather than run inline, so the callback runs on the handler's
     * thread. Status 0 sends DeferredAction code 6 with the typeface. Any other status goes to
     * FontFailureTask, which gets the status as its first argument.
     */
    fun postResult(result: TypefaceResult) {
        val handler = second as Handler
        val callback = first as TaggedDelegate?
        val i = result.status
        if (i == 0) {
            handler.post(
                DeferredAction(
                    6,
                    callback,
                    result.typeface,
                    false
                )
            )
        } else {
            handler.post(
                FontFailureTask(
                    i,
                    0,
                    callback
                )
            )
        }
    }

    /**
     * Called on a holder whose TaggedHolder refers to a kind-13 MultiRoleHolder; the watcher is
     * that holder's second. When the state is unchanged, nothing happens.
     */
    fun setEnabled(enabled: Boolean) {
        val watcher = ((second as TaggedHolder).aaReference as MultiRoleHolder).second as EmojiTextWatcher
        if (watcher.enabled != enabled) {
            // Before the flag flips, the watcher's initCallback is taken out of EmojiCompat's
            // callback list under the write lock. The finally block releases the lock even if the
            // removal throws.
            if (watcher.initCallback != null) {
                val compat = EmojiCompatHolder.get()
                val callback = watcher.initCallback
                Checks.checkNotNull(callback, "initCallback cannot be null")
                compat.lock.writeLock().lock()
                try {
                    compat.callbacks.remove(callback)
                } finally {
                    compat.lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            // Only enabling re-processes the text, using EmojiCompat's current load state.
            // Disabling leaves the existing text as it is.
            if (enabled) {
                EmojiTextWatcher.refresh(watcher.editText, EmojiCompatHolder.get().loadState())
            }
        }
    }

    /**
     * Each dispatchOn* method first forwards the same event through manager.v.l().l with recursive
     * set to true, but only when v is non-null. It then walks this holder's own list.
     */
    fun dispatchOnPreCreate(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        manager.v?.let { it.l().l.dispatchOnPreCreate(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    fun dispatchOnPause(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        manager.v?.let { it.l().l.dispatchOnPause(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    fun dispatchOnViewDestroyed(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        manager.v?.let { it.l().l.dispatchOnViewDestroyed(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    fun dispatchOnViewCreated(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        manager.v?.let { it.l().l.dispatchOnViewCreated(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    /**
     * Holders are matched by identity (===) against the fragment. The iterator works on a snapshot
     * of the copy-on-write list, so removing entries during the walk does not disturb it.
     */
    fun dispatchOnFragmentViewCreated(fragment: androidx.fragment.app.f?, view: View?, recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        manager.v?.let { it.l().l.dispatchOnFragmentViewCreated(fragment, view, true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
            if (fragment === callback.target as androidx.fragment.app.f?) {
                // the callback fires once: unregister it, then put the view into its container
                val dispatcher = manager.l
                val holders = dispatcher.first as CopyOnWriteArrayList<LifecycleCallbackHolder>
                synchronized(holders) {
                    val size = holders.size
                    for (i in 0 until size) {
                        if (holders[i].callback === callback) {
                            holders.removeAt(i)
                            break
                        }
                    }
                }
                PageFragmentAdapter.addViewToContainer(view, callback.extra as FrameLayout?)
            }
        }
    }

    fun dispatchOnActivityCreated(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        manager.v?.let { it.l().l.dispatchOnActivityCreated(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    fun dispatchOnCreate(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        manager.v?.let { it.l().l.dispatchOnCreate(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    fun dispatchOnDetach(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        manager.v?.let { it.l().l.dispatchOnDetach(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    fun dispatchOnStart(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        val hostContext = manager.t.f
        manager.v?.let { it.l().l.dispatchOnStart(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    fun dispatchOnSave(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        manager.v?.let { it.l().l.dispatchOnSave(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    fun dispatchOnDestroy(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        manager.v?.let { it.l().l.dispatchOnDestroy(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    fun dispatchOnStop(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        manager.v?.let { it.l().l.dispatchOnStop(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    fun dispatchOnResume(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        val hostContext = manager.t.f
        manager.v?.let { it.l().l.dispatchOnResume(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    fun dispatchOnHidden(recursive: Boolean) {
        val manager = second as androidx.fragment.app.h
        manager.v?.let { it.l().l.dispatchOnHidden(true) }
        val iterator = (first as CopyOnWriteArrayList<LifecycleCallbackHolder>).iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next().callback
            if (recursive) {
                continue
            }
        }
    }

    /**
     * The name ":memory:" passes through unchanged. Any other name becomes an absolute path under
     * the context's database directory, so "app.db" opens the file that getDatabasePath returns.
     */
    override fun openDatabase(name: String): SupportDatabase {
        val roomConfig = second as DatabaseConfig
        val path = if (name == ":memory:") {
            name
        } else {
            (roomConfig.configuration as RoomConfig).context.getDatabasePath(name).absolutePath
        }
        // A file lock is requested only for a file database whose config is neither initialized
        // nor initializing. Once initialized is true, this argument is false.
        val databaseLock = DatabaseLock(
            path,
            !roomConfig.initialized && !roomConfig.initializing && path != ":memory:"
        )
        // The thread lock covers the whole open, including initialization, and the outer finally
        // releases it on every exit.
        databaseLock.threadLock.lock()
        return try {
            val fileLock = databaseLock.fileLock
            if (fileLock != null) {
                try {
                    fileLock.acquireFileLock()
                } catch (th: Throwable) {
                    // A failure to take the file lock is rethrown as IllegalStateException
                    // carrying the path and the original cause.
                    throw IllegalStateException(
                        "Unable to open database '$path'. Was a proper path / name used in Room's database builder?",
                        th
                    )
                }
            }
            // the file lock is released whether opening succeeds or fails
            val database = try {
                // The initializing flag is true only while runInitialization runs, so a reentrant
                // open from inside initialization ends here. The finally block resets the flag
                // even when initialization throws.
                if (roomConfig.initializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val opened = (first as DatabaseOpener).openDatabase(path)
                if (!roomConfig.initialized) {
                    try {
                        roomConfig.initializing = true
                        DatabaseConfig.runInitialization(roomConfig, opened)
                    } finally {
                        roomConfig.initializing = false
                    }
                } else {
                    // Connections opened after initialization get synchronous NORMAL under
                    // write-ahead logging and FULL otherwise. Each is then prepared before the
                    // open callback is told.
                    if ((roomConfig.configuration as RoomConfig).journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        ActivityThreadHelper.execSql(opened, "PRAGMA synchronous = NORMAL")
                    } else {
                        ActivityThreadHelper.execSql(opened, "PRAGMA synchronous = FULL")
                    }
                    DatabaseConfig.prepareConnection(opened)
                    (roomConfig.openCallback as FontRequestResult).notifyOpened(opened)
                }
                opened
            } catch (th: Throwable) {
                // On failure the file lock's channel is closed before the error is rethrown. On
                // success it is closed after opening, so the lock never outlives this call.
                if (fileLock != null) {
                    closeChannel(fileLock)
                }
                throw th
            }
            if (fileLock != null) {
                closeChannel(fileLock)
            }
            database
        } finally {
            databaseLock.threadLock.unlock()
        }
    }

    /**
     * The class is looked up in first's finder with TypeName.DEFAULT. When no class is found, the
     * result is null. Otherwise second's resolver builds the entry through g.
     */
    override fun resolveDescriptor(classId: ClassId): ClassDataEntry? {
        val finder = first as ClassFinder
        val resolver = second as kotlin.reflect.jvm.internal.impl.load.kotlin.c
        // the configuration is read but its value is not used
        resolver.c().c
        val kotlinClass = ViewFinder.findKotlinClass(finder, classId, TypeName.DEFAULT)
            ?: return null
        // the class id comparison is evaluated but not enforced
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a(kotlinClass.klass) == classId
        return resolver.g(kotlinClass)
    }

    /**
     * A NumberKeyListener is returned as it is, keeping its own input filtering. An
     * EmojiKeyListener is also returned unwrapped, so it is never wrapped twice. Null stays null,
     * and any other listener gets one EmojiKeyListener around it.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        if (keyListener is NumberKeyListener) {
            return keyListener
        }
        if (keyListener is EmojiKeyListener) {
            return keyListener
        }
        if (keyListener == null) {
            return null
        }
        if (keyListener is NumberKeyListener) return keyListener
        return EmojiKeyListener(
            keyListener
        )
    }


    /**
     * True when either slot's a_5 is non-empty. It is false only when both are empty.
     */
    fun hasPendingItems(): Boolean {
        return !(second as androidx.compose.ui.node.d).a_5.isEmpty() || !(first as androidx.compose.ui.node.d).a_5.isEmpty()
    }


    /**
     * A null connection stays null. An EmojiInputConnection is kept so it is not wrapped twice.
     * Any other connection is wrapped with the editor info and the EditText found in the
     * referenced holder's first slot.
     */
    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): EmojiInputConnection? {
        val holder = second as TaggedHolder
        val wrapped: InputConnection? = if (inputConnection == null) {
            null
        } else {
            val helper = holder.aaReference as MultiRoleHolder
            if (inputConnection !is EmojiInputConnection) {
                EmojiInputConnection(editorInfo, inputConnection, helper.first as EditText)
            } else {
                inputConnection
            }
        }
        return wrapped as EmojiInputConnection?
    }

    /**
     * A missing emojiCompatEnabled attribute counts as enabled, and a present one is read with
     * true as its default. The typed array is recycled before setEnabled runs, even when reading
     * it throws.
     */
    fun readEmojiEnabled(attrs: AttributeSet?, defStyleAttr: Int) {
        val editText = first as EditText
        val obtainStyledAttributes =
            editText.context.obtainStyledAttributes(
                attrs,
                androidx.appcompat.R.styleable.AppCompatTextView,
                defStyleAttr,
                0
            )
        setEnabled(
            try {
                if (obtainStyledAttributes.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled)) obtainStyledAttributes.getBoolean(
                    androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled,
                    true
                ) else true
            } finally {
                obtainStyledAttributes.recycle()
            }
        )
    }
}
