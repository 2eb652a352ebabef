package app.injection;

/**
 * room数据库
 */
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = {"dagger.hilt.components.SingletonComponent"},
        modules = {"com.elvivan.module.common.room.data.ElviVanRoomModule"}
)
public class RoomDataModule {
}
