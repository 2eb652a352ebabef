/*
 * Sets up the app's dependency-injection component tree. SingletonC is the root. ActivityRetainedC
 * and ServiceC sit under it, ActivityC and ViewModelC sit under the retained component, FragmentC
 * and ViewC sit under ActivityC, and ViewWithFragmentC sits under FragmentC. Each parent reaches a
 * child through a small builder module in its modules list. That module declares the child
 * subcomponent and binds the library's builder interface to the child's Builder. The library's
 * component managers then get those builders through the entry-point interfaces each parent
 * implements. So a screen's injector is resolved against its own scope plus the bindings of every
 * ancestor.
 */
package com.elvivan.start;

import com.bralevex.action.entrance.activity.MainActivitySubcomponent;
import com.bralevex.action.entrance.activity.SplashActivitySubcomponent;
import com.elvivan.module.common.activity.VIPCenterActivityInjector;
import com.elvivan.module.common.room.data.ElviVanRoomModule;
import com.elvivan.module.customface.activity.CustomFaceActivitySubcomponent;
import com.elvivan.module.function.home.activity.EffectPictureVideoActivityInjector;
import com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivityInjector;
import com.elvivan.module.function.mine.activity.MemberUpgradeActivityInjector;
import com.elvivan.module.function.mine.activity.MyCollectionActivityInjector;
import com.elvivan.module.function.mine.activity.RemakeWallPagerActivitySubcomponent;
import com.elvivan.module.function.mine.activity.SetUpActivitySubcomponent;
import com.elvivan.module.function.mine.activity.PartnerRecruitmentActivitySubcomponent;
import com.elvivan.module.function.mine.activity.WallPagerManageActivitySubcomponent;
import com.elvivan.module.function.mine.activity.PartnerCenterActivitySubcomponent;
import com.elvivan.module.function.mine.activity.RemakeCallShowActivitySubcomponent;
import com.elvivan.module.function.mine.activity.MyTeamActivitySubcomponent;
import com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivityInjector;
import com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivityInjector;
import com.elvivan.module.function.reloading.common.activity.ReloadingSpecialListActivityInjector;
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivityInjector;
import com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivityInjector;
import com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivityInjector;
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivityInjector;
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivityInjector;
import com.elvivan.module.function.reloading.common.activity.ReloadingSearchResultActivityInjector;
import com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivityInjector;
import com.elvivan.module.photo.activity.MyCalleRixActivitySubcomponent;
// import com.elvivan.module.template.fragment.TemplateCategoryFragmentSubcomponent;
// import com.elvivan.module.template.fragment.TemplateDetailFragmentSubcomponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;

// import mine.CollectionMusicListFragmentSubcomponent;
import mine.injection.MyTeamListFragmentSubcomponent;
import mine.injection.CollectionPictureFaceListFragmentSubcomponent;
import mine.injection.CollectionPictureSingingListFragmentSubcomponent;
import mine.injection.CollectionVideoFaceListFragmentSubcomponent;

// The injector interfaces (and imports) commented out below are those of screens whose injectors the
// repository does not have.

public final class HiltComponents {

    /**
     * Leaf component for views attached to a fragment. It adds no modules, so it sees only the
     * fragment, activity, retained and app bindings above it. It is built through the builder that
     * ViewWithFragmentCBuilderModule exposes and that FragmentC hands out through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @dagger.hilt.android.scopes.ViewScoped
    @dagger.Subcomponent
    public abstract static class ViewWithFragmentC implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder  { }
    }

    @dagger.hilt.android.scopes.FragmentScoped
    @dagger.Subcomponent(
            modules = ViewWithFragmentCBuilderModule.class
    )
    public abstract static class FragmentC implements
            com.bralevex.action.entrance.fragment.GuidePageFragmentComponent,
            com.bralevex.action.effect.EffectFragmentSubcomponent,
            // main.MainFragmentSubcomponent,
            com.bralevex.action.face.ChangeFaceFragmentComponent,
            com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragmentComponent,
            com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragmentComponent,
            com.bralevex.action.home.HomeFragmentComponent,
            com.bralevex.action.mine.MineFragmentSubcomponent,
            // com.elvivan.module.aianime.meis.mcutsame.fragment.MCutSameFragmentSubcomponent,
            // aianimation.AIAnimeFragmentSubcomponent,
            // com.elvivan.module.aianime.meis.templistsimple.temp.TempListFragmentSubcomponent,
            // mine.MineListFragmentSubcomponent,
            // mine.MineDetailFragmentSubcomponent,
            // mine.MineCollectionFragmentSubcomponent,
            // CollectionMusicListFragmentSubcomponent,
            CollectionPictureFaceListFragmentSubcomponent,
            CollectionPictureSingingListFragmentSubcomponent,
            CollectionVideoFaceListFragmentSubcomponent,
            mine.injection.CollectionEffectAvatarListFragmentSubcomponent,
            MyTeamListFragmentSubcomponent,
            com.elvivan.module.function.reloading.common.fragment.ReloadingCommonFragmentSubcomponent,
            com.elvivan.module.function.reloading.common.fragment.ReloadingCommonListFragmentSubcomponent,
            app.effect.EffectAvatarFragmentComponent,
            com.elvivan.module.function.reloading.extra.fragment.CallShowListFragmentInjector,
            com.elvivan.module.function.reloading.extra.fragment.RecommendListFragmentInjector,
            // share.ShareFragmentSubcomponent,
            // share.ShareUserFragmentSubcomponent,
            com.elvivan.module.norvivio.fragment.NorviVioFragmentSubcomponent,
            com.elvivan.module.norvivio.fragment.NorviVioListFragmentSubcomponent,
            com.elvivan.module.norvivio.fragment.NorviVioCategoryFragmentSubcomponent,
            com.elvivan.module.photo.fragment.CalleRixFragmentSubcomponent,
            // com.elvivan.module.template.fragment.TemplateFragmentSubcomponent,
            // com.elvivan.module.template.fragment.TemplateListFragmentSubcomponent,
            // com.elvivan.module.template.fragment.TemplateSearchFragmentSubcomponent,
            // com.elvivan.module.template.fragment.TemplateMakingFragmentSubcomponent,
            // TemplateCategoryFragmentSubcomponent,
            // TemplateDetailFragmentSubcomponent,
            com.elvivan.module.template.fragment.VideoTemplateFragmentBuilder,
            com.elvivan.module.template.fragment.VideoTemplateListFragmentBuilder,
            com.elvivan.module.template.fragment.ImageTemplateFragmentBuilder,
            com.elvivan.module.template.fragment.ImageTemplateListFragmentBuilder,
            com.elvivan.module.template.fragment.CollectionVideoTemplateListFragmentBuilder,
            com.elvivan.module.template.fragment.MaterialListFragmentBuilder,
            // the call-show management tabs
            com.elvivan.module.function.mine.fragment.CallShowManageListFragmentInjector,
            dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        // The library gets this builder through the FragmentComponentBuilderEntryPoint on
        // ActivityC, which is how each fragment is given its own FragmentC instance.
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder  { }
    }

    @dagger.hilt.android.scopes.ViewScoped
    @dagger.Subcomponent
    public abstract static class ViewC implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Bound by ViewCBuilderModule and handed out through ViewComponentBuilderEntryPoint on
         * ActivityC.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder  { }
    }

    @dagger.hilt.android.scopes.ViewModelScoped
    @dagger.Subcomponent(
            modules = dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class
    )
    public abstract static class ViewModelC implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
        /**
         * Bound in ViewModelCBuilderModule. The library's factory builds a fresh ViewModelC for
         * each view model it creates, so view-model scope lasts as long as that one view model.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    /**
     * Activity-scoped component, a child of ActivityRetainedC. As with FragmentC, every listed
     * activity interface must be fully satisfiable from this component and its ancestors, or the
     * build fails. Its modules open the paths to FragmentC and ViewC, add the library's activity
     * bindings, and supply the default view-model factory behind the entry points it implements.
     * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint are how child
     * components get built from a live activity.
     */
    @dagger.hilt.android.scopes.ActivityScoped
    @dagger.Subcomponent(
            modules = {
                    FragmentCBuilderModule.class, ViewCBuilderModule.class,
                    dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
            }
    )
    public abstract static class ActivityC implements
            com.bralevex.action.entrance.activity.GuidePageActivitySubcomponent,
            com.bralevex.action.entrance.activity.LoginActivitySubcomponent,
            MainActivitySubcomponent,
            SplashActivitySubcomponent,
            // protocol.ProtocolActivitySubcomponent,
            com.elvivan.module.aianime.AIDMActivityInjector,
            // the anime clip screen
            com.elvivan.module.aianime.meis.videoclip.VideoClipActivityInjector,
            com.elvivan.module.aianime.activity.AIAnimeRecordActivityInjector,
            com.elvivan.module.aianime.activity.VideoPreviewActivityInjector,
            // the Meishe template preview
            com.elvivan.module.aianime.meis.preview.TemplatePreviewActivityInjector,
            // animemaking.AIAnimeResultActivityInjector,
            // animemaking.AIAnimeCreateActivityInjector,
            // animepreview.AIAnimePreviewActivityInjector,
            // aianimation.CalleRixPreviewActivityInjector,
            // chat.AIChatActivityInjector,
            com.elvivan.module.aichat.AIChatRoomActivityInjector,
            com.elvivan.module.aichat.activity.AICreateActivityInjector,
            com.elvivan.module.aichat.activity.UseTutorialActivityInjector,
            // settings.SettingActivityInjector,
            // settings.AboutActivityInjector,
            com.elvivan.module.common.activity.BindMobileLoginActivityInjector,
            VIPCenterActivityInjector,
            com.elvivan.module.customface.CustomFaceFragmentInjector,
            CustomFaceActivitySubcomponent,
            com.elvivan.module.function.home.activity.DiversionADActivityInjector,
            com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivityInjector,
            EffectPictureVideoActivityInjector,
            com.elvivan.module.function.home.activity.ShareUserActivityInjector,
            UnlockAllWallPagerPayActivityInjector,
            com.elvivan.module.function.mine.activity.ApplyPartnerActivitySubcomponent,
            com.elvivan.module.function.mine.activity.CallShowManageActivitySubcomponent,
            com.elvivan.module.function.mine.activity.CallShowManageEntranceActivityInjector,
            com.elvivan.module.function.mine.activity.ContactServiceActivitySubcomponent,
            com.elvivan.module.function.mine.activity.EquityCodeCenterActivitySubcomponent,
            com.elvivan.module.function.mine.activity.FaceVerificationActivitySubcomponent,
            MemberUpgradeActivityInjector,
            com.elvivan.module.function.mine.activity.MessageCenterActivitySubcomponent,
            com.elvivan.module.function.mine.activity.MyCallShowPreviewActivitySubcomponent,
            MyCollectionActivityInjector,
            MyTeamActivitySubcomponent,
            PartnerCenterActivitySubcomponent,
            PartnerRecruitmentActivitySubcomponent,
            RemakeCallShowActivitySubcomponent,
            RemakeWallPagerActivitySubcomponent,
            SetUpActivitySubcomponent,
            WallPagerManageActivitySubcomponent,
            com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakeSuccessActivityInjector,
            com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivityInjector,
            com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivityInjector,
            ReloadingSearchActivityInjector,
            ReloadingSearchResultActivityInjector,
            ReloadingSpecialDetailsActivityInjector,
            ReloadingSpecialListActivityInjector,
            com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivityInjector,
            com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivityInjector,
            ReloadingVideoSaveSuccessActivityInjector,
            SetCallShowPayActivityInjector,
            SetWallPagerPayActivityInjector,
            com.elvivan.module.function.reloading.extra.activity.CallShowActivityInjector,
            com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivityInjector,
            com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivityInjector,
            com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivityInjector,
            CallShowSpecialDetailsActivityInjector,
            com.elvivan.module.norvivio.NorviVioMainInjector,
            com.elvivan.module.norvivio.activity.NorviVioMakingActivityInjector,
            com.elvivan.module.norvivio.activity.NorviVioResultActivityInjector,
            com.elvivan.module.norvivio.activity.NorviVioSelectActivityInjector,
            com.elvivan.module.photo.activity.CalleRixAllStylesActivitySubcomponent,
            // com.elvivan.module.photo.activity.CalleRixConfirmActivitySubcomponent,
            com.elvivan.module.photo.activity.CalleRixStartActivitySubcomponent,
            com.elvivan.module.photo.activity.AddPhotoActivitySubcomponent,
            MyCalleRixActivitySubcomponent,
            com.elvivan.module.photo.activity.MyCalleRixDetailsActivitySubcomponent,
            com.elvivan.module.alritia.activity.CreateOrderActivityComponent,
            com.elvivan.module.alritia.activity.MusicZoneActivityComponent,
            com.elvivan.module.alritia.activity.AlriTiaOpenPopActivityComponent,
            com.elvivan.module.alritia.activity.AlriTiaSubscribeActivityComponent,
            com.elvivan.module.alritia.activity.AlriTiaUnsubscribeActivityComponent,
            com.elvivan.module.template.activity.ImageTemplateEditingActivitySubcomponent,
            com.elvivan.module.template.activity.MaterialSelectActivityInjector,
            com.elvivan.module.template.activity.SearchActivityInjector,
            com.elvivan.module.template.activity.VideoTailorActivitySubcomponent,
            com.elvivan.module.template.activity.VideoTemplateEditingActivityInjector,
            com.elvivan.module.template.activity.VideoTemplatePreviewActivityInjector,
            com.bralevex.action.mine.activity.SubscribeManagerActivitySubcomponent,
            dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        // Bound in ActivityCBuilderModule inside ActivityRetainedC, so each activity's component
        // is built from the retained component that outlives configuration changes.
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    @dagger.hilt.android.scopes.ActivityRetainedScoped
    @dagger.Subcomponent(
            modules = {
                    ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
                    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
            }
    )
    public abstract static class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Reached from SingletonC through ActivityRetainedCBuilderModule and the
        // ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Service component, a direct child of SingletonC with no modules of its own, so services can
     * inject only application-wide bindings.
     */
    @dagger.hilt.android.scopes.ServiceScoped
    @dagger.Subcomponent
    public abstract static class ServiceC implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
        /**
         * Bound in ServiceCBuilderModule and fetched through ServiceComponentBuilderEntryPoint on
         * SingletonC.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder  { }
    }

    @javax.inject.Singleton
    @dagger.Component(
            modules = {
                    ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class,
                    dagger.hilt.android.internal.modules.ApplicationContextModule.class, dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    ElviVanRoomModule.class
            }
    )
    public abstract static class SingletonC implements app.component.AppComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {
    }

    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
        /**
         * Pure type alias: no code runs, and Dagger answers requests for the library builder with
         * ViewWithFragmentC.Builder.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed by ActivityC, which makes FragmentC its child.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface FragmentCBuilderModule {
        /**
         * Lets the FragmentComponentBuilderEntryPoint on ActivityC return a FragmentC builder.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed by ActivityC alongside FragmentCBuilderModule.
     */
    @dagger.Module(subcomponents = ViewC.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewCBuilderModule {
        /**
         * Serves ViewComponentBuilderEntryPoint on ActivityC.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed by ActivityRetainedC, not ActivityC, which is what places ViewModelC under the
     * retained scope.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewModelCBuilderModule {
        /**
         * Requests for the library's view-model builder resolve to ViewModelC.Builder.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed by ActivityRetainedC, which makes ActivityC its child.
     */
    @dagger.Module(subcomponents = ActivityC.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ActivityCBuilderModule {
        /**
         * Serves ActivityComponentBuilderEntryPoint on ActivityRetainedC.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed by SingletonC, which makes ActivityRetainedC its child.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {
        /**
         * Serves the retained-component builder entry point on SingletonC.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed by SingletonC alongside the retained builder module.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ServiceCBuilderModule {
        /**
         * Serves ServiceComponentBuilderEntryPoint on SingletonC.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
