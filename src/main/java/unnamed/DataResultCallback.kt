/*
 * Dispatches on caseId to one of many one-argument callbacks, casting target, argument and p1 to
 * the types that case expects. Some cases run Room-style SQL on a SQLiteConnection passed as p1
 * and return a value: a row id, or whether a like record exists. Most cases take a server response
 * or a selected index and update a dialog, fragment or view model, then hand the new page of items
 * to a continuation held in argument. The mismatched cases return Unit.
 */
package unnamed

import com.melvitec.metis.TagList
import com.melvitec.metis.beans.FirstPageMultiItemEntity
import com.melvitec.metis.database.dao.ArtworkLikeDao
import com.melvitec.metis.database.entity.ArtworkLikeRecordEntity
import com.melvitec.metis.http.beans.BuyListRes
import com.melvitec.metis.http.beans.CaseListRes
import com.melvitec.metis.http.beans.CaseTag
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.http.beans.CircleRes
import com.melvitec.metis.http.beans.CoinRes
import com.melvitec.metis.http.beans.RankList
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.ui.fragment.CircleTypeFragment
import com.melvitec.metis.ui.fragment.FirstPageFragment
import com.melvitec.metis.ui.fragment.TutorialSubTypeFragment
import com.melvitec.metis.ui.fragment.phone.PhoneFirstPageFragment
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.ui.viewmodel.ScratchEditViewModel
import com.melvitec.metis.ui.viewmodel.TutorialViewModel
import com.melvitec.metis.widget.dialog.AddOrEditChildDialog
import com.melvitec.metis.widget.dialog.BuyMaterialDialog
import androidx.sqlite.SQLiteConnection
import kotlin.jvm.internal.Ref

class DataResultCallback(val target: Any?, val caseId : Int, val argument : Any?) :
    Function1<Any?, Any?> {
    /**
     * This puts the ref into the argument slot, so callers can pass the ref first while invoke
     * still reads it as argument.
     */
    constructor( ref: Ref.ObjectRef<*>, target: Any?, caseId:Int): this(target, caseId, ref)

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val ac = target as AddOrEditChildDialog
                val model = argument as Ref.ObjectRef<*>
                val data = p1 as MutableList<String>?
                if (!data.isNullOrEmpty()) {
                    ac.classData = data
                    (model.element as ClassAdapter).items = data
                }
            }
            1 -> {
                // inserts the record and returns its row id, or -1 when nothing was inserted
                val dao = target as ArtworkLikeDao
                val item = argument as ArtworkLikeRecordEntity?
                val sqLiteConnection = p1 as SQLiteConnection
                var idx = -1L
                // A null entity returns -1 at once and never touches the connection.
                item?: return idx

                sqLiteConnection.prepare("INSERT OR REPLACE INTO `ArtworkLikeRecordEntity` (`id`,`userId`,`artworkId`,`createTimestamp`,`updateTimestamp`) VALUES (?,?,?,?,?)").use { stmt ->
                    stmt.bindNull(1)
                    stmt.bindText(2, item.userId)
                    val _tmpArtworkId = item.artworkId
                    if (_tmpArtworkId == null) {
                        stmt.bindNull(3)
                    } else {
                        stmt.bindText(3, _tmpArtworkId)
                    }
                    stmt.bindLong(4, item.createTimestamp)
                    stmt.bindLong(5, item.updateTimestamp)
                    stmt.step()
                }
                // changes() counts the rows changed by the most recent statement on this
                // connection, so 0 here means the insert wrote nothing and -1 is returned.
                val changes = sqLiteConnection.prepare("SELECT changes()").use { stmt2 ->
                    stmt2.step()
                    stmt2.getLong(0)
                }
                if (changes.toInt() != 0) {
                    // The rowid is read only after a confirmed change, because last_insert_rowid()
                    // would otherwise report an earlier insert.
                    idx = sqLiteConnection.prepare("SELECT last_insert_rowid()").use { stmt3 ->
                        stmt3.step()
                        stmt3.getLong(0)
                    }
                }
                return idx
            }
            2 -> {
                val userId = target as String?
                val artworkId = argument as String?
                val sqLiteConnection = p1 as SQLiteConnection

                // COUNT(*) > 0 yields 1 or 0. A null userId or artworkId is bound as NULL, and "=
                // NULL" matches no row, so such a lookup counts 0 rows.
                val _stmt = sqLiteConnection.prepare("SELECT COUNT(*) > 0 FROM ArtworkLikeRecordEntity WHERE userId = ? AND artworkId = ?")
                try {
                    if (userId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, userId)
                    }
                    if (artworkId == null) {
                        _stmt.bindNull(2)
                    } else {
                        _stmt.bindText(2, artworkId)
                    }
                    val _result: Boolean?
                    if (_stmt.step()) {
                        val _tmp: Int?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0).toInt()
                        }
                        if (_tmp == null) {
                            _result = null
                        } else {
                            _result = _tmp != 0
                        }
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // The statement is closed even when binding or stepping throws, or when the
                    // try block returns.
                    _stmt.close()
                }
            }
            3 -> {
                val dlg = target as BuyMaterialDialog
                val id = argument as String?
                val ok = p1 as Boolean
                val msg = "购买成功，通知回调, $ok"
                // The message, including the flag, is printed for both outcomes. Only success runs
                // the handler and closes the dialog.
                println(msg)
                if (ok) {
                    dlg.materialActionHandler?.invoke(id)
                    dlg.dismiss()
                }
            }
            4 -> {
                val fg = target as CircleTypeFragment
                val items = argument as List<TagList>
                val it = p1 as Int

                // A reload happens only when the tapped tab has a different labelId. For example,
                // with tab labelIds [3, 5], a current labelId of 3 and it = 1, the labelId becomes
                // 5, paging restarts at page 1 and loadList runs. Tapping tab 0 again only moves
                // the indicator.
                if (fg.viewModel.labelId != items[it].labelId) {
                    fg.viewModel.labelId = items[it].labelId
                    fg.viewModel.page = 1
                    fg.viewModel.hasMore.value = true
                    fg.loadList()
                }

                fg.binding.indicator.onPageSelected(it)
            }
            5 -> {
                val vm = target as CoinViewModel
                val handle = argument as DispatchFunction
                val it = p1 as BaseModel<CoinRes>
                vm.isLoading.value = false
                // The !! operators throw NullPointerException when the response carries no result.
                vm.hasMore.value = it.result!!.hasNext
                handle(it.result!!.items, it.result!!.hasNext)
            }
            // Cases 6, 7 and 8 behave identically.
            6, 7, 8 -> {
                val vm = target as CircleTypeViewModel
                val cb = argument as Function2<Any?, Any?, Any?>
                val it = p1 as BaseModel<CircleRes>
                vm.isLoading.value = false
                vm.hasMore.value = it.result!!.hasNext
                // The continuation receives the hasMore value assigned on the line above.
                cb(it.result!!.items, vm.hasMore.value)
            }
            9 -> {
                val item = argument as Ref.ObjectRef<MutableList<Any>>
                val fg = target as FirstPageFragment
                val list = p1 as RankList
                item.element.add(list)

                // The rank row goes at index 2 when the banner list is null or empty, and at index
                // 3 when it has items. For example, two banners give next = 3. entries must
                // already hold at least next elements, or add throws IndexOutOfBoundsException.
                var next = 2
                (fg.viewModel.bannerList.value as List<*>?)?.let {
                    if (it.isEmpty()) 2 else 3
                }?.let { next = it }


                // the rank entry is inserted only once
                val exists = fg.entries.any { it.itemType == 90004 }

                if (exists.not()) {
                    // The new entity wraps the ref's list itself, so later additions to
                    // item.element show up in the existing entry.
                    fg.entries.add(next, FirstPageMultiItemEntity(90004, item.element))
                }

                // The adapter is refreshed even when no rank row was added, so the newly added
                // RankList is displayed.
                fg.adapter?.setItems(fg.entries)
            }
            10 -> {
                val vm = target as LoginViewModel
                // cont is another DataResultCallback, invoked with a Boolean, which forms a chain
                // of callbacks.
                val cont = argument as DataResultCallback
                val it = p1 as BaseModel<String>
                vm.getWallet()
                // A refused purchase (any code but 1001) shows the server's message; cont gets
                // whether the server accepted it.
                if (it.code != 1001) ToastUtils.showToast(AppContext.get(), it.msg)
                cont(it.code == 1001)
            }
            11 -> {
                val outItems = target as ArrayList<Any>
                val fg = argument as PhoneFirstPageFragment
                val item = p1 as RankList
                // The entity added below holds outItems itself, so later additions to outItems
                // reach the existing entry.
                outItems.add(item)

                var next = 2
                (fg.firstPageViewModel.bannerList.value as List<*>?)?.let {
                    if (it.isEmpty()) 2 else 3
                }?.let { next = it }

                val entries = fg.entities
                // the rank entry is inserted only once
                val exists = entries.any { it.itemType == 90004 }

                if (exists.not()) {
                    entries.add(next, FirstPageMultiItemEntity(90004, outItems))
                }

                fg.adapter?.setItems(entries)
            }
            12 -> {
                val ok = target as SaveResultCallback
                val vm = argument as ScratchEditViewModel
                val it = p1 as BaseModel<Any>
                ToastUtils.show(AppContext.get(), "保存成功")
                // The success toast is shown without checking the response, and then ok receives
                // the view model's current scratchName.
                ok(vm.scratchName)
            }
            13 -> {
                val cb = target as Function1<Any?, Any?>?
                val vm = argument as ScratchEditViewModel
                val it = p1 as BaseModel<Any>?
                ToastUtils.show(AppContext.get(), "保存成功")
                // With a null callback only the toast happens.
                cb?.invoke(vm.scratchName)
            }
            14 -> {
                val ac = argument as Ref.ObjectRef<MutableList<Child>>
                val adt = target as ChildAdapter
                val data = p1 as List<Child>?
                ac.element.clear()
                data?.let { ac.element.addAll(it) }
                ac.element.add(Child("", "", "", "", "", "", 0, ""))
                adt.setItems(ac.element)
            }
            15 -> {
                val fg = target as TutorialSubTypeFragment
                val items = argument as List<CaseTag>
                val it = p1 as Int

                // This matches case 4, but it compares tagName and restarts through
                // observeViewModel with loading set to true.
                if (fg.viewModel.selectedTag != items[it].tagName) {
                    fg.viewModel.selectedTag = items[it].tagName
                    fg.viewModel.page = 1
                    fg.viewModel.loading.value = true
                    fg.observeViewModel()
                }

                fg.binding.indicator.onPageSelected(it)
            }
            16 -> {
                val vm = target as TutorialViewModel
                val handle = argument as DispatchFunction
                val it = p1 as BaseModel<CaseListRes>
                vm.loadingMore.value = false
                // The new page is appended to what the flow already holds, with null treated as
                // empty. For example, 20 cached items plus 10 new ones give 30. A new ArrayList is
                // then assigned.
                val ret = (vm.caseFlow.value ?: emptyList()) + it.result!!.items
                vm.caseFlow.value = ArrayList(ret)
                // Here loading carries hasNext, and that same value goes to handle.
                vm.loading.value = it.result!!.hasNext
                handle(it.result!!.items, vm.loading.value)
            }
            else -> {
                // Every caseId above 16, or below 0, lands here.
                val vm = target as BuyListViewModel
                val handle = argument as DispatchFunction
                val it = p1 as BaseModel<BuyListRes>
                vm.isLoading.value = false
                val ret = (vm.buyList.value ?: emptyList()) + it.result!!.items
                vm.buyList.value = ArrayList(ret)
                vm.hasMore.value = it.result!!.hasNext
                handle(it.result!!.items, vm.hasMore.value)
            }
        }

        return Unit
    }

}
