package unnamed

import com.wellatia.blocktube.database.entity.TimeEntity

interface TimeDao {
    /** Every stored entry, in the order stored. */
    fun getAll(): List<TimeEntity>
}
