package app.injection;

/**
 * room数据库
 */
@aggregation.AggregatedDependencies(
        components = {"dagger.hilt.components.SingletonComponent"},
        modules = {"com.elvivan.module.common.room.data.ElviVanRoomModule"}
)
public class RoomDataModule {
}
