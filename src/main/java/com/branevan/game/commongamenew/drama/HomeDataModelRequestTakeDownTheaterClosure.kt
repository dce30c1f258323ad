package com.branevan.game.commongamenew.drama

import com.branevan.game.data.callback.DataCallback
import org.json.JSONObject

class HomeDataModelRequestTakeDownTheaterClosure : DataCallback {
    override fun callback(jsonObject: JSONObject) {
    }
}
