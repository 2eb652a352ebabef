/*
 * Keeps a process-wide, lazily created stack of config beans; each navigator pushes one, and the
 * newest is read or popped first.
 */
package app.solderen

import com.elvivan.module.alritia.bean.AlriTiaConfigBean
import java.util.LinkedList

class AlriTiaConfigPool {
    private constructor(){}
    private val configQueue = LinkedList<AlriTiaConfigBean>()
    companion object{
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AlriTiaConfigPool() }
        val instance by lazyInstance
    }

    fun destroyAll(){
        for (i in 0 until configQueue.size) {
            configQueue[i].destroy()
        }
        configQueue.clear()
    }

    /**
     * When the pool is empty, this returns a new bean that is not added to the queue.
     */
    fun getLastConfig() : AlriTiaConfigBean{
        return  if(configQueue.size>0){
            configQueue.last
        }else{
            AlriTiaConfigBean()
        }
    }

    fun addConfig(config: AlriTiaConfigBean){
        configQueue.add(config)
    }

    /**
     * On an empty pool this destroys a throwaway bean and removes nothing.
     */
    fun removeLastConfig(){
        val config  = getLastConfig()
        config.destroy()
        configQueue.remove(config)
    }


}
