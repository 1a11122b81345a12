#!/usr/bin/env python3
"""Maven generate-sources step: copy src/main/java into target/src-built, less the files that
build-excluded.txt names (one path a line, relative to src/main/java, then '  # reason')."""
import os, shutil
top = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
src, out = os.path.join(top, "src/main/java"), os.path.join(top, "target/src-built")
left_out = set()
for line in open(os.path.join(top, "build-excluded.txt"), encoding="utf-8"):
    path = line.split("#")[0].strip()
    if path:
        left_out.add(path)
shutil.rmtree(out, ignore_errors=True)
n = 0
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel not in left_out:
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(out, rel))
            n += 1
print(f"select-sources: {n} files built, {len(left_out)} left out (build-excluded.txt)")
