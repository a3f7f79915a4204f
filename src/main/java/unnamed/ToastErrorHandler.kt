/*
 * Runs the wrapped action; if it throws an Exception, message is toasted briefly on
 * contextRef.element unless null or empty. The Context argument is ignored.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import kotlin.jvm.internal.Ref

class ToastErrorHandler : Function1<Context,Any?> {
    val action : () -> Any?
    val message : CharSequence?
    val contextRef : Ref.ObjectRef<Context>
    constructor( action : () -> Any?, message : CharSequence?, contextRef : Ref.ObjectRef<Context>){
        this.action=action
        this.message=message
        this.contextRef=contextRef
    }
    override fun invoke(it: Context):Any? {

        try{
            // The result is cast to Unit?, so an action returning any other non-null value also
            // lands in the catch.
            action.invoke() as Unit?
        }catch (e: Exception){

            var msg: CharSequence? = message

            if (!TextUtils.isEmpty(msg)){
                Toast.makeText(contextRef.element, msg, Toast.LENGTH_SHORT).show()
            }

        }
        return Unit
    }
}
