/*
 * Event bus over one serialized PublishSubject: post pushes any object, subscribers get events of
 * a matching type on the Android main thread, and each subscription is filed under a target object
 * so unregister can dispose all of them at once. subscribeSticky can also replay an event stored
 * under the exact requested class.
 */
package app.util;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RxBus {

  /** 单例实例 */
  public static RxBus instance = null;

  /** 主题 */
  public final Subject<Object> subject;

  /** 粘性map */
  public final Map<Class<?>, Object> stickyEvents;

  /** 实时的集合 */
  public static final ConcurrentHashMap<Object, List<CompositeDisposable>> subscriptionsMap =
      new ConcurrentHashMap<>();

  /**
   * 单例实例
   *
   * @return 实例 {@link RxBus}
   */
  public static RxBus getInstance() {
    // Created lazily without locking; the constructor is public, so any other instance gets its
    // own subject and sticky map but shares the static subscriptionsMap.
    if (instance == null) {
      instance = new RxBus();
    }
    return instance;
  }

  /** 建造 */
  public RxBus() {
    subject = PublishSubject.create().toSerialized();
    stickyEvents = new ConcurrentHashMap<>();
  }

  /**
   * 主题发布数据
   *
   * @param event 事件模型
   */
  public void post(Object event) {
    if (subject != null) {
      // A PublishSubject keeps nothing, so an event posted while no subscriber matches is dropped.
      subject.onNext(event);
    }
  }

  /** 删除所有粘性事件 */
  public void removeAllStickyEvents() {
    synchronized (stickyEvents) {
      stickyEvents.clear();
    }
  }

  /**
   * 订阅
   *
   * @param target 目标
   * @param eventType {@link Class<T>}
   * @param action {@link Consumer<T>}
   * @param <T> 订阅对象类型
   */
  public <T> void subscribe(
      @NonNull Object target, Class<T> eventType, @NonNull Consumer<T> action) {
    // 转化为指定的类型订阅
    Disposable subscription =
        subject
            .ofType(eventType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(action);

    // ofType matches with isInstance, so subclasses of eventType are delivered too; each call
    // appends a new entry to the target's list, and the map keeps target referenced until
    // unregister.
    CompositeDisposable disposable = new CompositeDisposable(subscription);
    List<CompositeDisposable> subList = subscriptionsMap.get(target);
    if (subList == null) {
      subList = new ArrayList<>();
    }
    subList.add(disposable);
    subscriptionsMap.put(target, subList);
  }

  /**
   * rx 总线订阅粘性
   *
   * @param <T> eventType 事件类型
   * @param eventType 事件类型
   * @param action 动作
   */
  public <T> void subscribeSticky(
      @NonNull Object target, Class<T> eventType, @NonNull Consumer<T> action) {
    // Locking stickyEvents stops removeAllStickyEvents from clearing the map between this lookup
    // and the subscription.
    synchronized (stickyEvents) {
      Object event = stickyEvents.get(eventType);

      Observable<T> observable =
          subject
              .ofType(eventType)
              .subscribeOn(
                  Schedulers.io());

      // The stored event is found by exact class and stays in the map, so each later sticky
      // subscriber also receives it once, alongside live events.
      if (event != null) {
        observable =
            observable.mergeWith(
                Observable.create(
                    emitter -> emitter.onNext(eventType.cast(event))));
      }

      Disposable subscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(action);

      CompositeDisposable disposable = new CompositeDisposable(subscription);
      List<CompositeDisposable> subList = subscriptionsMap.get(target);
      if (subList == null) {
        subList = new ArrayList<>();
      }
      subList.add(disposable);
      subscriptionsMap.put(target, subList);
    }
  }

  /**
   * Removes a subscription from the objec
   *
   * @param target the object
   */
  public void unregister(@NonNull Object target) {
    // Removing the list first means a repeated call finds nothing to dispose.
    List<CompositeDisposable> subList = subscriptionsMap.remove(target);
    if (subList != null && subList.size() > 0) {
      for (CompositeDisposable disposable : subList) {
        if (disposable != null) {
          disposable.dispose();
        }
      }
    }
  }
}
