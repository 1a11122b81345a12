package window.tracker

import android.app.Activity

import androidx.window.layout.f0_2
import androidx.window.layout.g0_2

import app.coroutine.jobs.b0_2

import za.i_2

/**
 * Extension для [WindowTracker], собирающий состояние лейаута окна.
 *
 * @param activity - текущее окно приложения, для которого отслеживается лейаут.
 *
 * При помощи [g0_2] строит [Flow] с состоянием лейаута для [activity]
 * и собирает его через [WindowLayoutCollector].
 */
suspend fun WindowTracker.collectWindowLayout(activity: Activity) {
    val layoutTracker: g0_2 = this.layoutTracker
    // The null argument is passed as-is to f0_2.
    val layoutFlowBlock = f0_2(layoutTracker, activity, null)
    val layoutFlow = i_2(layoutFlowBlock)

    // The tracker itself is passed as receiver to both the flow builder and the collector.
    val flowBuilder = FlowBuilder(0, layoutFlow, receiver = this)
    val newFlow = b0_2.R(flowBuilder)
    val collector = WindowLayoutCollector(receiver = this)
    // Suspends for as long as the layout flow keeps emitting.
    newFlow.collect(collector)

}
